/*
 * Serves many callback and writer interfaces from one class, and each method casts the untyped
 * target to the type that method needs. The kind chosen at construction picks the branch in
 * methods shared by several uses: zza_5 clears what zzb(Object) stored for the same kind,
 * zza(Throwable) handles failures, and zza(int, long) chooses between timing and field writing.
 * The zzjb constructor links output and adapter to each other, and writeGroup writes group bodies
 * through output.a. Callers must pair a kind with a target of the matching type, because a
 * mismatch shows up only as a ClassCastException when a method runs.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzam;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.ads.zzcep;
import com.google.android.gms.internal.ads.zzcuf;
import com.google.android.gms.internal.ads.zzcwh;
import com.google.android.gms.internal.ads.zzdjn;
import com.google.android.gms.internal.ads.zzdso;
import com.google.android.gms.internal.ads.zzepk;
import com.google.android.gms.internal.ads.zzeqm;
import com.google.android.gms.internal.ads.zzeqp;
import com.google.android.gms.internal.ads.zzeqt;
import com.google.android.gms.internal.ads.zzfde;
import com.google.android.gms.internal.ads.zzfed;
import com.google.android.gms.internal.ads.zzfee;
import com.google.android.gms.internal.ads.zzfgd;
import com.google.android.gms.internal.ads.zzfgj;
import com.google.android.gms.internal.ads.zzfje;
import com.google.android.gms.internal.ads.zzfjp;
import com.google.android.gms.internal.ads.zzfjq;
import com.google.android.gms.internal.ads.zzfmo;
import com.google.android.gms.internal.ads.zzfru;
import com.google.android.gms.internal.ads.zzfvc;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzfvn;
import com.google.android.gms.internal.ads.zzfvo;
import com.google.android.gms.internal.ads.zzfvp;
import com.google.android.gms.internal.ads.zzfvq;
import com.google.android.gms.internal.ads.zzfvs;
import com.google.android.gms.internal.ads.zzfvt;
import com.google.android.gms.internal.ads.zzfwe;
import com.google.android.gms.internal.ads.zzfxr;
import com.google.android.gms.internal.ads.zzgej;
import com.google.android.gms.internal.ads.zzie;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzjb;
import com.google.android.gms.internal.measurement.zzjx;
import com.google.android.gms.internal.measurement.zzlh;
import com.google.android.gms.internal.measurement.zznt;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.measurement.internal.zzfz;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzgy;
import com.google.android.gms.measurement.internal.zzho;
import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zzis;
import com.google.android.gms.measurement.internal.zzja;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MultiTargetAdapter implements zzeqt, zzfjp, zzgej, zzfvd, CodecInputQueue, zzfru, zzv, zzfz, SplitStrategy, CodecParameterSink, OnTokenCanceledListener, ProtoFieldWriter, zzfvq {
    /**
     * Values set or tested in this class are 0, 1, 2, 4, 5, 6, 9, 10 and 13; a kind that a switch
     * does not list falls to that switch's default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each method, so a target of the wrong type fails only at call
     * time.
     */
    public final Object target;

    /**
     * Does not check that target matches kind; keeping them paired is the caller's rule.
     */
    public MultiTargetAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only a single-character string reaches zzis.b; null, empty or longer strings give
     * zzir.UNINITIALIZED. For example, "a" maps through zzis.b('a'), while "ab" gives
     * UNINITIALIZED. The result uses kind 9, which no switch here lists.
     */
    public static MultiTargetAdapter fromString(String value) {
        zzir state = (TextUtils.isEmpty(value) || value.length() > 1) ? zzir.UNINITIALIZED : zzis.b(value.charAt(0));
        return new MultiTargetAdapter(state, 9);
    }

    /**
     * Clears i under the target's monitor, the same lock that kind 0 of zzb(Object) holds while it
     * replaces that value.
     */
    private final void clearCurrent() {
        synchronized (((zzepk) this.target)) {
            ((zzepk) this.target).i = null;
        }
    }

    /**
     * Clears j under the same lock that storeAdResponse holds while it sets j.
     */
    private final void clearPending() {
        synchronized (((zzeqm) this.target)) {
            ((zzeqm) this.target).j = null;
        }
    }

    // Only acquires and releases the target's monitor.
    private final void lockOnly() {
        synchronized ((zzeqp) this.target) {
        }
    }

    /**
     * Clears i under the lock that storeSignal holds while it sets i.
     */
    private final void clearSignal() {
        synchronized (((zzfgd) this.target)) {
            ((zzfgd) this.target).i = null;
        }
    }

    private final void ignoreError(Throwable error) {
    }

    /**
     * Storing j and calling zzj() happen under one lock, so clearPending cannot run between the
     * two steps.
     */
    private final void storeAdResponse(Object result) {
        zzeqm owner = (zzeqm) this.target;
        zzdjn response = (zzdjn) result;
        synchronized (owner) {
            ((zzeqm) this.target).j = response;
            response.zzj();
        }
    }

    /**
     * Keeps only zzl() of the result in c, then calls zzj() on the result, both while holding the
     * target's lock.
     */
    private final void storeWebResponse(Object result) {
        synchronized ((zzeqp) this.target) {
            ((zzeqp) this.target).c = ((zzcwh) result).zzl();
            ((zzcwh) result).zzj();
        }
    }

    private final void storeSignal(Object result) {
        synchronized (((zzfgd) this.target)) {
            ((zzfgd) this.target).i = (zzdso) result;
            // The flag is read on each call, so a change applies to the next stored result; when
            // it is true, the target's d is copied into the result before zzj() runs.
            zzbfu flag = zzbgc.zzdq;
            if (((Boolean) zzba.zzc().zza(flag)).booleanValue()) {
                ((zzdso) result).zzd().zza = ((zzfgd) this.target).d;
            }
            ((zzfgd) this.target).i.zzj();
        }
    }

    private final void storeSecondarySignal(Object result) {
        // Same steps as storeSignal, but on zzfgj, storing into d and copying c when flag zzdq is
        // true.
        synchronized (((zzfgj) this.target)) {
            ((zzfgj) this.target).d = (zzdso) result;
            zzbfu flag = zzbgc.zzdq;
            if (((Boolean) zzba.zzc().zza(flag)).booleanValue()) {
                ((zzdso) result).zzd().zza = ((zzfgj) this.target).c;
            }
            ((zzfgj) this.target).d.zzj();
        }
    }

    /**
     * Each write method forwards its field number and value to one zzjb call chosen by the value's
     * type.
     */
    public final void writeFixed64(int fieldNumber, long value) {
        ((zzjb) this.target).zzf(fieldNumber, value);
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((zzjb) this.target).zzg(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((zzjb) this.target).zzg(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) {
        ((zzjb) this.target).zzi(fieldNumber, value);
    }

    /**
     * Worked values for the expression below: 1 gives 2 ^ 0 = 2, -1 gives -2 ^ -1 = 1, and -2
     * gives -4 ^ -1 = 3.
     */
    public final void writeSInt64(int fieldNumber, long value) {
        // ZigZag-encoded, then written as an unsigned 64-bit varint.
        ((zzjb) this.target).zzh(fieldNumber, (value << 1) ^ (value >> 63));
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((zzjb) this.target).zzk(fieldNumber, value);
    }

    /**
     * Reorders the arguments for MediaCodec.queueInputBuffer and always passes offset 0, so the
     * data must start at the beginning of the input buffer.
     */
    @Override
    public final void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final Iterator createIterator(zzfxr splitter, CharSequence charSequence) {
        // Each call makes a new SplitIterator that holds this adapter, the splitter and the text.
        return new SplitIterator(this, splitter, charSequence);
    }

    @Override
    public final void setParameters2(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public final void queueSecureInputBuffer2(int index, zzie cryptoData, long presentationTimeUs) {
        // The CryptoInfo comes from cryptoData.zza(), and the buffer is queued with offset 0 and
        // flags 0, so this path cannot pass buffer flags.
        MediaCodec.CryptoInfo cryptoInfo = cryptoData.zza();
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, 0);
    }

    public final int getFormatVersion() {
        // Reads a static value, so the answer is the same for every instance and does not depend
        // on target.
        return zznt.zza;
    }

    /**
     * Takes value before fieldNumber, unlike the other write methods, and swaps them back when
     * forwarding.
     */
    public final void writeDouble(double value, int fieldNumber) {
        ((zzjb) this.target).zzb(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        ((zzjb) this.target).zzb(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((zzjb) this.target).zzh(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, zzih bytes) {
        ((zzjb) this.target).zzc(fieldNumber, bytes);
    }

    public final void writeField(int fieldNumber, Object value) {
        // Chooses the call by runtime type: a zzih goes to zzd, and anything else is cast to zzlh,
        // so a value of any other type throws ClassCastException.
        if (value instanceof zzih) {
            ((zzjb) this.target).zzd(fieldNumber, (zzih) value);
        } else {
            ((zzjb) this.target).zzb(fieldNumber, (zzlh) value);
        }
    }

    public final void writeGroup(int fieldNumber, Object value, ProtoSchema schema) {
        zzlh message = (zzlh) value;
        zzjb output = (zzjb) this.target;
        // The body is framed by zzj(fieldNumber, 3) before and zzj(fieldNumber, 4) after, so the
        // order of these three calls must stay as written. The body goes to output.a, which the
        // zzjb constructor below sets to the adapter.
        output.zzj(fieldNumber, 3);
        schema.writeTo(message, output.a);
        output.zzj(fieldNumber, 4);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((zzjb) this.target).zzb(fieldNumber, value);
    }

    /**
     * Forwards the token cancellation to a.c() on the TaskCompletionSource; nothing else happens
     * here.
     */
    @Override
    public final void onCanceled() {
        ((TaskCompletionSource) this.target).a.c();
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((zzjb) this.target).zzg(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((zzjb) this.target).zzh(fieldNumber, value);
    }

    /**
     * Passes the schema along with the message so zzjb.b can write the nested value.
     */
    public final void writeNested(int fieldNumber, Object value, ProtoSchema schema) {
        ((zzjb) this.target).b(fieldNumber, (zzlh) value, schema);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((zzjb) this.target).zzh(fieldNumber, value);
    }

    @Override
    public final ListenableFuture zza(zzfjq request) {
        // Passes the request's configuration and params, with null as the third argument, to the
        // target's zzb, and returns that call's future unchanged.
        AdLoadRequest loadRequest = (AdLoadRequest) request;
        zzfee configuration = loadRequest.configuration;
        return ((zzfde) (zzfed) this.target).zzb(configuration, loadRequest.params, null);
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final void zzc() {
    }

    /**
     * Has three outcomes. With no connection it only logs and never calls back. With a null zzg()
     * it logs and sends the callback a response with code 8160, one of the codes zza(zzfvp) treats
     * as a failure. Otherwise it submits an OverlayRequestTask with variant 0.
     */
    @Override
    public final void zzd(zzfvn request, zzfvq callback) {
        zzfvt logger = OverlayDisplayClient.logger;
        OverlayDisplayClient client = (OverlayDisplayClient) this.target;
        zzfwe connection = client.playStoreConnection;
        if (connection == null) {
            logger.zza("error: %s", "Play Store not found.");
        } else if (request.zzg() == null) {
            logger.zza("Failed to convert OverlayDisplayShowRequest when to create a new session: appId cannot be null.");
            zzfvo builder = zzfvp.zzc();
            builder.zzb(8160);
            callback.zza(builder.zzc());
        } else {
            // The same TaskCompletionSource goes inside the task twice and is also the second
            // argument to zzs.
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            connection.zzs(new OverlayRequestTask(client, taskCompletionSource, request, callback, taskCompletionSource, 0), taskCompletionSource);
        }
    }

    @Override
    public final void zzg() {
    }

    @Override
    public final void zzh() {
    }

    /**
     * Links adapter and output both ways: target holds output, and output.a points back to this
     * adapter. A null output throws NullPointerException before any link is made. Kind 13 is not
     * listed in any switch, so zza(int, long) takes its zzjb branch.
     */
    public MultiTargetAdapter(zzjb output) {
        this.kind = 13;
        Charset charset = zzjx.a;
        if (output != null) {
            this.target = output;
            output.a = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Turns startMillis into an elapsed wall-clock time; for example, a start of 1000 seen at 1250
     * passes 250.
     */
    @Override
    public final void zzb(int type, long startMillis, String detail) {
        ((zzi) this.target).g.zze(type, System.currentTimeMillis() - startMillis, detail);
    }

    /**
     * Sends with variant 1; zza(zzfvs, zzfvq) sends the same kind of request with variant 2.
     */
    @Override
    public final void zzc(zzfvs request, zzfvq callback) {
        ((OverlayDisplayClient) this.target).sendRequest(request, callback, 1);
    }

    /**
     * Undoes what zzb(Object) stored for the same kind. Kinds 0, 1 and 4 clear their field, and
     * kind 2 only takes and releases the lock, leaving c as stored. Every other kind clears
     * zzfgj.d, the field kind 5 sets.
     */
    @Override
    public final void zza_5() {
        switch (this.kind) {
            case 0:
                clearCurrent();
                return;
            case 1:
                clearPending();
                return;
            case 2:
                lockOnly();
                return;
            case 4:
                clearSignal();
                return;
            default:
                synchronized (((zzfgj) this.target)) {
                    ((zzfgj) this.target).d = null;
                }
                return;
        }
    }

    @Override
    public final void zzb(zzfje result) {
        // Fills result.zza in place from the target's zza(); nothing is returned.
        result.zza = ((zzfde) (zzfed) this.target).zza();
    }

    /**
     * Works like zzd but skips the app-id check and uses variant 1. With no connection it logs and
     * returns without calling back.
     */
    @Override
    public final void zzb(zzfvc request, zzfvq callback) {
        OverlayDisplayClient client = (OverlayDisplayClient) this.target;
        zzfwe connection = client.playStoreConnection;
        if (connection == null) {
            Object[] args = {"Play Store not found."};
            zzfvt logger = OverlayDisplayClient.logger;
            logger.zza("error: %s", args);
            return;
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        connection.zzs(new OverlayRequestTask(client, taskCompletionSource, request, callback, taskCompletionSource, 1), taskCompletionSource);
    }

    @Override
    public final void zza(zzfvp response) {
        zzx overlay = (zzx) this.target;
        // Throws NullPointerException here if target is null, before any field is touched.
        overlay.getClass();
        // A non-empty zzb() is saved into overlay.a only while flag zzkR is false, and this
        // happens before the code is handled.
        if (!TextUtils.isEmpty(response.zzb())) {
            zzbfu flag = zzbgc.zzkR;
            if (!((Boolean) zzba.zzc().zza(flag)).booleanValue()) {
                overlay.a = response.zzb();
            }
        }
        int code = response.zza();
        // Codes 8152, 8153 and 8155 post an event with empty params on zzcep.zze. Code 8157 resets
        // a, b and e, and codes 8156 and 8158 do nothing.
        switch (code) {
            case 8152:
                HashMap openedParams = new HashMap();
                zzcep.zze.execute(new com.google.android.gms.ads.internal.overlay.zzv(overlay, "onLMDOverlayOpened", openedParams));
                return;
            case 8153:
                HashMap clickedParams = new HashMap();
                zzcep.zze.execute(new com.google.android.gms.ads.internal.overlay.zzv(overlay, "onLMDOverlayClicked", clickedParams));
                return;
            case 8154:
            default:
                // Reached for 8154 and for any code not listed above. For example, 8161 posts the
                // failure event with error "8161", while 8154 or 9000 do nothing.
                switch (code) {
                    case 8160:
                    case 8161:
                    case 8162:
                        HashMap failedParams = new HashMap();
                        failedParams.put("error", String.valueOf(response.zza()));
                        zzcep.zze.execute(new com.google.android.gms.ads.internal.overlay.zzv(overlay, "onLMDOverlayFailedToOpen", failedParams));
                        return;
                    default:
                        return;
                }
            case 8155:
                HashMap closedParams = new HashMap();
                zzcep.zze.execute(new com.google.android.gms.ads.internal.overlay.zzv(overlay, "onLMDOverlayClose", closedParams));
                return;
            case 8156:
            case 8158:
                return;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                return;
        }
    }

    @Override
    public final void zzb(Object result) {
        int currentKind = this.kind;
        Object owner = this.target;
        // Handles a success result by kind; each stored value has zzj() called on it while the
        // target's lock is held.
        switch (currentKind) {
            case 0:
                zzepk pending = (zzepk) owner;
                zzcuf ad = (zzcuf) result;
                // The replaced value, when not null, gets zzb() before the new one is stored, all
                // under the lock that clearCurrent also takes.
                synchronized (pending) {
                    zzcwh previous = ((zzepk) this.target).i;
                    if (previous != null) {
                        previous.zzb();
                    }
                    ((zzepk) this.target).i = ad;
                    ad.zzj();
                }
                return;
            case 1:
                storeAdResponse(result);
                return;
            case 2:
                storeWebResponse(result);
                return;
            case 4:
                storeSignal(result);
                return;
            case 5:
                storeSecondarySignal(result);
                return;
            // Kind 6 ignores the result and only calls zzh() on the target.
            case 6:
                ((zzfmo) owner).zzh();
                return;
            // Every unlisted kind is treated as the webview-initialization success. When flag zzjw
            // is true, it reports "sgs" with the current F count and sets E, which zza(Throwable)
            // reads before retrying.
            default:
                zzam session = (zzam) result;
                zzcec.zze("Initialized webview successfully for SDKCore.");
                zzbfu flag = zzbgc.zzjw;
                if (((Boolean) zzba.zzc().zza(flag)).booleanValue()) {
                    zzaa generator = (zzaa) owner;
                    zzf.zzc(generator.n, generator.f, "sgs", new Pair("sgi_rn", Integer.toString(generator.F.get())));
                    generator.E.set(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void zza(zzfvs request, zzfvq callback) {
        ((OverlayDisplayClient) this.target).sendRequest(request, callback, 2);
    }

    @Override
    public final void zza(Throwable error) {
        // Kind 6 ignores failures; every other kind reports, logs and may retry.
        switch (this.kind) {
            case 6:
                return;
            default:
                zzt.zzo().zzw(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
                zzaa generator = (zzaa) this.target;
                // The reported count is F before this failure's increment below.
                zzf.zzc(generator.n, generator.f, "sgf", new Pair("sgf_reason", error.getMessage()), new Pair("sgi_rn", Integer.toString(generator.F.get())));
                zzcec.zzh("Failed to initialize webview for loading SDKCore. ", error);
                zzbfu flag = zzbgc.zzjw;
                // Every failure that reaches this check with E false and the flag on increments F,
                // whether or not it retries. With a limit of 3 and F starting at 0, the first
                // three failures call d() again, and the fourth reads 3 and stops.
                if (((Boolean) zzba.zzc().zza(flag)).booleanValue() && !generator.E.get()) {
                    int andIncrement = generator.F.getAndIncrement();
                    zzbfu retryLimit = zzbgc.zzjx;
                    if (andIncrement < ((Integer) zzba.zzc().zza(retryLimit)).intValue()) {
                        generator.d();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void zza(zzs level, String format, List args, boolean firstVariant, boolean secondVariant) {
        zzgd logger;
        // Picks a logger by level ordinal. Ordinals 1 and 4 choose among three loggers, with
        // firstVariant taking precedence over secondVariant; 0 and 3 have fixed loggers, and 2 or
        // any other ordinal uses zzn().
        switch (level.ordinal()) {
            case 0:
                logger = ((zzgy) this.target).zzj().zzc();
                break;
            case 1:
                if (firstVariant) {
                    logger = ((zzgy) this.target).zzj().zzm();
                    break;
                } else if (!secondVariant) {
                    logger = ((zzgy) this.target).zzj().zzh();
                    break;
                } else {
                    logger = ((zzgy) this.target).zzj().zzg();
                    break;
                }
            case 2:
            default:
                logger = ((zzgy) this.target).zzj().zzn();
                break;
            case 3:
                logger = ((zzgy) this.target).zzj().zzp();
                break;
            case 4:
                if (firstVariant) {
                    logger = ((zzgy) this.target).zzj().zzw();
                    break;
                } else if (!secondVariant) {
                    logger = ((zzgy) this.target).zzj().zzv();
                    break;
                } else {
                    logger = ((zzgy) this.target).zzj().zzu();
                    break;
                }
        }
        // One to three arguments are spread into zza. Any other count, including 0 or 4, logs the
        // format alone and drops the arguments.
        int size = args.size();
        if (size == 1) {
            logger.zza(format, args.get(0));
        } else if (size != 2) {
            if (size != 3) {
                logger.zza(format);
            } else {
                logger.zza(format, args.get(0), args.get(1), args.get(2));
            }
        } else {
            logger.zza(format, args.get(0), args.get(1));
        }
    }

    @Override
    public final void zza(String errorSource, String errorDetail, Bundle bundle) {
        zzja analytics = (zzja) this.target;
        // Logs "_err" from origin "auto". A non-empty errorSource is passed as an extra argument
        // to zza, while a null or empty one goes to zzb without it.
        if (!TextUtils.isEmpty(errorSource)) {
            analytics.zza("auto", "_err", bundle, errorSource);
        } else {
            analytics.zzb("auto", "_err", bundle);
        }
    }

    @Override
    public final boolean zza() {
        zzho host = (zzho) this.target;
        // The second call runs only when zzae() is true.
        return host.zzae() && host.zzj().zza(3);
    }

    @Override
    public final void zza(int fieldNumber, long value) {
        // Kind 10 treats value as a start time in milliseconds and records the elapsed time. Every
        // other kind, including 13 from the zzjb constructor, writes value with zzf, the same call
        // writeFixed64 makes.
        switch (this.kind) {
            case 10:
                ((zzi) this.target).g.zzd(fieldNumber, System.currentTimeMillis() - value);
                return;
            default:
                ((zzjb) this.target).zzf(fieldNumber, value);
                return;
        }
    }
}
