/*
 * Lets one object serve many unrelated callback, lookup and builder interfaces: each constructor
 * fixes the int kind and fills two untyped slots, payload and target, with whatever that role
 * needs. Most methods cast payload and target straight to the types their constructor stored, so
 * an instance works only through the methods that match how it was built, and other calls fail at
 * the cast or on a null slot. Roles include a byte-buffer timestamp search, caption track setup,
 * program table parsing, ad callback forwarding, RecyclerView id and view-type mapping, ViewPager
 * inset merging and a WebSocket bridge that posts events to an executor. Builder roles store a
 * dependency in target through zza(...) before a zzb_* call reads it back, and a few methods
 * switch on kind to choose between roles sharing one interface method.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.core.PriorityGoalRow;
import androidx.constraintlayout.core.SolverVariable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.StableIdStorage$IsolatedStableIdStorage;
import androidx.recyclerview.widget.StableIdStorage$StableIdLookup;
import androidx.recyclerview.widget.ViewTypeStorage$SharedIdRangeViewTypeStorage;
import androidx.recyclerview.widget.ViewTypeStorage$ViewTypeLookup;
import androidx.recyclerview.widget.m0;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzacf;
import com.google.android.gms.internal.ads.zzach;
import com.google.android.gms.internal.ads.zzack;
import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzacu;
import com.google.android.gms.internal.ads.zzacv;
import com.google.android.gms.internal.ads.zzacx;
import com.google.android.gms.internal.ads.zzaea;
import com.google.android.gms.internal.ads.zzak;
import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzanx;
import com.google.android.gms.internal.ads.zzany;
import com.google.android.gms.internal.ads.zzaog;
import com.google.android.gms.internal.ads.zzaok;
import com.google.android.gms.internal.ads.zzaqe;
import com.google.android.gms.internal.ads.zzaqj;
import com.google.android.gms.internal.ads.zzaqv;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzbja;
import com.google.android.gms.internal.ads.zzbrd;
import com.google.android.gms.internal.ads.zzbrm;
import com.google.android.gms.internal.ads.zzbtb;
import com.google.android.gms.internal.ads.zzbua;
import com.google.android.gms.internal.ads.zzbum;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.ads.zzceu;
import com.google.android.gms.internal.ads.zzcew;
import com.google.android.gms.internal.ads.zzcey;
import com.google.android.gms.internal.ads.zzcjk;
import com.google.android.gms.internal.ads.zzcsq;
import com.google.android.gms.internal.ads.zzdmv;
import com.google.android.gms.internal.ads.zzdnw;
import com.google.android.gms.internal.ads.zzdow;
import com.google.android.gms.internal.ads.zzek;
import com.google.android.gms.internal.ads.zzeyt;
import com.google.android.gms.internal.ads.zzezc;
import com.google.android.gms.internal.ads.zzezd;
import com.google.android.gms.internal.ads.zzeze;
import com.google.android.gms.internal.ads.zzezf;
import com.google.android.gms.internal.ads.zzfak;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.ads.zzfht;
import com.google.android.gms.internal.ads.zzfo;
import com.google.android.gms.internal.ads.zzfod;
import com.google.android.gms.internal.ads.zzfp;
import com.google.android.gms.internal.ads.zzfw;
import com.google.android.gms.internal.ads.zzfy;
import com.google.android.gms.internal.ads.zzgaa;
import com.google.android.gms.internal.ads.zzgej;
import com.google.android.gms.internal.ads.zzhhl;
import com.google.android.gms.internal.consent_sdk.zzav;
import com.google.android.gms.internal.consent_sdk.zzaw;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzdp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.QueueFile$ElementReader;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.connection.RequestResultCallback;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.UserWriteRecord;
import com.google.firebase.database.tubesock.WebSocket;
import com.google.firebase.database.tubesock.WebSocketEventHandler;
import com.google.firebase.database.tubesock.WebSocketException;
import com.google.firebase.database.tubesock.WebSocketMessage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Because every interface is implemented on one class, a method with the same signature in two
 * interfaces has a single body here, and that body either switches on kind or assumes one role.
 */
public final class MultiRoleAdapter
        implements QueueFile$ElementReader,
        RequestResultCallback,
        StableIdStorage$StableIdLookup,
        OnApplyWindowInsetsListener,
        ViewTypeStorage$ViewTypeLookup,
        WebSocketEventHandler,
        OnCompleteListener,
        CustomEventBannerListener,
        zzav,
        zzacf,
        zzanx,
        zzaqv,
        zzaqe,
        zzcew,
        MediationAdLoadCallback,
        CustomEventNativeListener,
        zzgej,
        zzezc,
        zzeze,
        zzbja {

    /**
     * Chooses the branch in the switch-based methods (10 for banner callbacks, 24 and 27 for the
     * two special success and failure paths, 1 for toString); every other value takes the default
     * branch.
     */
    public final int kind;
    /**
     * Role-specific state; its type depends on the constructor, and methods cast it without
     * checking kind.
     */
    public Object payload;
    /**
     * Second role-specific slot; the builder roles overwrite it in zza(...), so it can change
     * after construction.
     */
    public Object target;

    /**
     * General constructor for roles that only need kind and two values; any kind-specific setup
     * done by the other constructors is skipped here.
     */
    public MultiRoleAdapter(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The AtomicBoolean in target both serves as the lock for createExtractor and records that the
     * constructor lookup failed for good.
     */
    public MultiRoleAdapter(zzacn extractorFactory) {
        this.kind = 12;
        payload = extractorFactory;
        target = new AtomicBoolean(false);
    }

    /**
     * Empty implementation: instances built for this interface need no setup from these arguments.
     */
    @Override
    public void zzb(zzfw timestampAdjuster, zzacx extractorOutput, zzaok idGenerator) {
    }

    /**
     * Returns null once the lookup has failed with ClassNotFoundException, and otherwise builds a
     * new instance from args on every call.
     */
    public zzacu createExtractor(Object... args) {
        Constructor constructor = null;
        // Locking on the flag object keeps two threads from running the lookup together and racing
        // on setting the flag.
        synchronized ((AtomicBoolean) target) {
            // The constructor is not kept between calls, so while the flag is false every call
            // repeats payload.zza().
            if (!((AtomicBoolean) target).get()) {
                try {
                    constructor = ((zzacn) payload).zza();
                } catch (ClassNotFoundException e) {
                    // The extension is not on the classpath; stop looking for it.
                    ((AtomicBoolean) target).set(true);
                } catch (Exception e) {
                    // Any failure other than a missing class is rethrown without setting the flag,
                    // so the next call tries again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        // Reached when the flag was already set or was set just now; callers get null instead of
        // an exception.
        if (constructor == null) {
            return null;
        }

        try {
            // Runs outside the lock; argument mismatches and constructor failures both become
            // IllegalStateException.
            return (zzacu) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * target gets a fresh zzfp that the seek search in zza(zzacv, long) reuses as its scratch
     * buffer on every call.
     */
    public MultiRoleAdapter(zzfw timestampAdjuster) {
        this.kind = 15;
        payload = timestampAdjuster;
        target = new zzfp();
    }

    /**
     * Searches up to 20000 bytes from the input's current position for start code 442, converting
     * each following timestamp through payload, and returns a zzace result that depends on how the
     * first converted value past position relates to the last one before it. Example with position
     * 1,000,000: converted values 200,000, 600,000 and then 1,300,000 return zze at the offset
     * recorded for 600,000; a value of 950,000 instead returns zze at once, since 950,000 +
     * 100,000 exceeds 1,000,000.
     */
    @Override
    public zzace zza(zzacv input, long position) throws IOException {
        int payloadLength;
        long startPosition = input.zzf();
        // Limits the window to the bytes left before input.zzd(), so near the end fewer than 20000
        // bytes are read.
        int bytesToSearch = (int) Math.min(20000, input.zzd() - startPosition);
        // The scratch buffer is shared across calls, so this method is not meant for concurrent
        // use on one instance.
        zzfp scratch = (zzfp) target;
        scratch.zzH(bytesToSearch);
        ((zzack) input).zzm(scratch.zzM(), 0, bytesToSearch, false);

        // Starts at -1 so that a result built from it before any packet finishes points one byte
        // before startPosition.
        int endOfLastPacketPosition = -1;
        // This value marks that no timestamp has been seen yet; every use of lastScrTime compares
        // against it first.
        long lastScrTime = -9223372036854775807L;
        int lastScrPositionBytes = -1;

        // At least four bytes are needed to peek a start code; anything shorter ends the scan.
        while (scratch.zzb() >= 4) {
            // Any other code advances one byte, so the scan finds 442 at any alignment.
            if (StartCodeReader.peekStartCode(scratch.zzd(), scratch.zzM()) != 442) {
                scratch.zzL(1);
                continue;
            }
            scratch.zzL(4);
            long scrTime = PtsReader.readTimestamp(scratch);
            // A timestamp equal to the not-yet-seen marker is skipped; the packet body is still
            // stepped over below.
            if (scrTime != -9223372036854775807L) {
                long durationUsCandidate = ((zzfw) payload).zzb(scrTime);
                // The first converted value beyond position decides the result: with no earlier
                // timestamp the zzd form is returned with that value and startPosition, otherwise
                // the offset recorded for the previous timestamp.
                if (durationUsCandidate > position) {
                    if (lastScrTime == -9223372036854775807L) {
                        return zzace.zzd(durationUsCandidate, startPosition);
                    }
                    return zzace.zze(startPosition + lastScrPositionBytes);
                }
                // A value less than 100000 below position counts as close enough, and the current
                // buffer offset is returned without reading further.
                if (100000 + durationUsCandidate > position) {
                    return zzace.zze(startPosition + scratch.zzd());
                }
                lastScrPositionBytes = scratch.zzd();
                lastScrTime = durationUsCandidate;
            }

            // Taken from zze(), the same bound the skip clamp below uses; moving the position
            // there makes the outer loop stop when a packet is cut off by the window.
            int lastScrMark = scratch.zze();
            if (scratch.zzb() < 10) {
                scratch.zzK(lastScrMark);
            } else {
                // Skips nine bytes after the timestamp; the low three bits of the next value give
                // how many more bytes to skip.
                scratch.zzL(9);
                int psMuxRateN = scratch.zzm() & 7;
                if (scratch.zzb() < psMuxRateN) {
                    scratch.zzK(lastScrMark);
                } else {
                    scratch.zzL(psMuxRateN);
                    if (scratch.zzb() < 4) {
                        scratch.zzK(lastScrMark);
                    } else {
                        // An optional block with start code 443 carries its own length and is
                        // skipped whole when enough bytes remain.
                        if (StartCodeReader.peekStartCode(scratch.zzd(), scratch.zzM()) == 443) {
                            scratch.zzL(4);
                            int pesLength = scratch.zzq();
                            if (scratch.zzb() < pesLength) {
                                scratch.zzK(lastScrMark);
                                // A truncated 443 block still records the current offset as the
                                // end of the last packet before the loop exits.
                                endOfLastPacketPosition = scratch.zzd();
                                continue;
                            }
                            scratch.zzL(pesLength);
                        }
                        // Steps over the following length-prefixed chunks and stops at another
                        // 442, at 441, or at any code whose top 24 bits are not 1.
                        while (scratch.zzb() >= 4) {
                            int startCodePrefix = StartCodeReader.peekStartCode(scratch.zzd(), scratch.zzM());
                            if ((startCodePrefix == 442) || (startCodePrefix == 441) || (startCodePrefix >>> 8 != 1)) {
                                break;
                            }
                            scratch.zzL(4);
                            if (scratch.zzb() < 2) {
                                scratch.zzK(lastScrMark);
                                break;
                            }
                            payloadLength = scratch.zzq();
                            // Clamped to zze(), so a length running past the window moves the
                            // position to the end instead of beyond it.
                            scratch.zzK(Math.min(scratch.zze(), scratch.zzd() + payloadLength));
                        }
                    }
                }
            }
            // Recorded after each fully handled packet, so the fallback result below points just
            // past the last complete one.
            endOfLastPacketPosition = scratch.zzd();
        }

        // Every timestamp found was at or below position minus 100000, so the last one is returned
        // with the end of its packet; with none found the fixed zzace.zza is returned.
        if (lastScrTime != -9223372036854775807L) {
            return zzace.zzf(lastScrTime, startPosition + endOfLastPacketPosition);
        }
        return zzace.zza;
    }

    /**
     * The output array starts full of nulls and has one slot per format, so createCaptionTracks
     * must run before handlePacket uses it.
     */
    public MultiRoleAdapter(List<zzam> closedCaptionFormats) {
        this.kind = 17;
        payload = closedCaptionFormats;
        target = new zzaea[closedCaptionFormats.size()];
    }

    /**
     * Creates one output through extractorOutput for each caption format, in list order, and
     * stores it in the matching array slot.
     */
    public void createCaptionTracks(zzacx extractorOutput, zzaok idGenerator) {
        for (int i = 0; i < ((zzaea[]) target).length; i++) {
            // idGenerator.zzc() is called before both zza() and zzb(), so each track's ids come
            // from a freshly advanced generator.
            idGenerator.zzc();
            zzaea output = extractorOutput.zzw(idGenerator.zza(), 3);
            zzam closedCaptionFormat = ((List<zzam>) payload).get(i);
            String mimeType = closedCaptionFormat.zzm;
            // Only the two CEA caption MIME types pass; any other type reaches zzek.zze with a
            // message naming it.
            zzek.zze("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)));
            // Copies the MIME type and four more fields from the given format onto a new builder,
            // so each output track repeats the supplied format's settings.
            zzak formatBuilder = new zzak();
            formatBuilder.zzK(idGenerator.zzb());
            formatBuilder.zzW(mimeType);
            formatBuilder.zzY(closedCaptionFormat.zze);
            formatBuilder.zzN(closedCaptionFormat.zzd);
            formatBuilder.zzw(closedCaptionFormat.zzE);
            formatBuilder.zzL(closedCaptionFormat.zzo);
            output.zzl(formatBuilder.zzac());
            ((zzaea[]) target)[i] = output;
        }
    }

    /**
     * payload is a four-byte bit reader reused for every program entry, and target is the factory
     * whose f map receives new readers.
     */
    public MultiRoleAdapter(zzaog payloadReaderFactory) {
        this.kind = 16;
        this.target = payloadReaderFactory;
        payload = new zzfo(new byte[4], 4);
    }

    /**
     * Reads fixed four-byte program entries and registers a ProgramMapReader in target.f for each
     * new nonzero program's id. Example: 12 bytes left after the six skipped give three entries.
     */
    @Override
    public void zza(zzfp buffer) {
        // Returns early unless the first zzm() value is 0 and a second zzm() value has bit 128
        // set.
        if (buffer.zzm() != 0 || (buffer.zzm() & 128) == 0) {
            return;
        }

        buffer.zzL(6);
        // Integer division drops a partial trailing entry; an entry of 1 to 3 bytes is ignored.
        int programCount = buffer.zzb() / 4;
        for (int i = 0; i < programCount; i++) {
            // Copies the next four bytes into the shared bit reader; its layout is 16 bits of
            // number, 3 skipped bits, then 13 bits.
            buffer.zzF((zzfo) payload, 4);
            int programNumber = ((zzfo) payload).zzd(16);
            ((zzfo) payload).zzm(3);
            // Entry number 0 is read past and registers nothing.
            if (programNumber == 0) {
                ((zzfo) payload).zzm(13);
            } else {
                int programMapPid = ((zzfo) payload).zzd(13);
                // An id already present keeps its existing reader, so repeated entries never
                // replace it.
                if (((zzaog) target).f.get(programMapPid) == null) {
                    // Key 0 is removed after the loop, so whatever sits under 0 in f is dropped
                    // even when this table added nothing.
                    ProgramMapReader programMapReader = new ProgramMapReader((zzaog) target, programMapPid);
                    ((zzaog) target).f.put(programMapPid, new zzany(programMapReader));
                }
            }
        }

        ((zzaog) target).f.remove(0);
    }

    /**
     * Ignores buffers with fewer than 9 readable bytes or whose first three values are not 434,
     * 1195456820 and 3; otherwise it hands the rest of the buffer to zzach.zzb with the caption
     * outputs.
     */
    public void handlePacket(long pesTimeUs, zzfp buffer) {
        if (buffer.zzb() < 9) {
            return;
        }

        int startCode1 = buffer.zzg();
        int startCode2 = buffer.zzg();
        int sccData = buffer.zzm();
        if (startCode1 != 434 || startCode2 != 1195456820 || (sccData != 3)) {
            return;
        }

        // Any array slot still null at this point means createCaptionTracks has not run.
        zzach.zzb(pesTimeUs, buffer, (zzaea[]) target);
    }

    /**
     * Leaves target null; roles built this way either never read target or receive it later
     * through one of the zza(...) setters.
     */
    public MultiRoleAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 10 forwards to a MediationBannerListener; any other kind assumes target is a
     * MediationNativeListener. The callbacks below repeat this split.
     */
    @Override
    public void onAdClicked() {
        switch (kind) {
            case 10:
                zzcec.zze("Custom event adapter called onAdClicked.");
                ((MediationBannerListener) target).onAdClicked((CustomEventAdapter) payload);
                break;
            default:
                zzcec.zze("Custom event adapter called onAdClicked.");
                ((MediationNativeListener) target).onAdClicked((CustomEventAdapter) payload);
                break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 10:
                zzcec.zze("Custom event adapter called onAdClosed.");
                ((MediationBannerListener) target).onAdClosed((CustomEventAdapter) payload);
                break;
            default:
                zzcec.zze("Custom event adapter called onAdClosed.");
                ((MediationNativeListener) target).onAdClosed((CustomEventAdapter) payload);
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        switch (kind) {
            case 10:
                zzcec.zze("Custom event adapter called onAdFailedToLoad.");
                ((MediationBannerListener) target).onAdFailedToLoad((CustomEventAdapter) payload, errorCode);
                break;
            default:
                zzcec.zze("Custom event adapter called onAdFailedToLoad.");
                ((MediationNativeListener) target).onAdFailedToLoad((CustomEventAdapter) payload, errorCode);
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        switch (kind) {
            case 10:
                zzcec.zze("Custom event adapter called onAdFailedToLoad.");
                ((MediationBannerListener) target).onAdFailedToLoad((CustomEventAdapter) payload, adError);
                break;
            default:
                zzcec.zze("Custom event adapter called onAdFailedToLoad.");
                ((MediationNativeListener) target).onAdFailedToLoad((CustomEventAdapter) payload, adError);
                break;
        }
    }

    @Override
    public void onAdLeftApplication() {
        switch (kind) {
            case 10:
                zzcec.zze("Custom event adapter called onAdLeftApplication.");
                ((MediationBannerListener) target).onAdLeftApplication((CustomEventAdapter) payload);
                return;
            default:
                zzcec.zze("Custom event adapter called onAdLeftApplication.");
                ((MediationNativeListener) target).onAdLeftApplication((CustomEventAdapter) payload);
                return;
        }
    }

    /**
     * Used by the banner role only: the view is stored on the adapter before the listener is
     * notified, so the adapter already holds it when the listener reacts.
     */
    @Override
    public void onAdLoaded(View view) {
        zzcec.zze("Custom event adapter called onAdLoaded.");
        CustomEventAdapter customEventAdapter = (CustomEventAdapter) payload;
        customEventAdapter.a = view;
        ((MediationBannerListener) target).onAdLoaded((CustomEventAdapter) payload);
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 10:
                zzcec.zze("Custom event adapter called onAdOpened.");
                ((MediationBannerListener) target).onAdOpened((CustomEventAdapter) payload);
                return;
            default:
                zzcec.zze("Custom event adapter called onAdOpened.");
                ((MediationNativeListener) target).onAdOpened((CustomEventAdapter) payload);
                return;
        }
    }

    /**
     * Native-only callback with no kind check; target must be a MediationNativeListener.
     */
    @Override
    public void onAdImpression() {
        zzcec.zze("Custom event adapter called onAdImpression.");
        ((MediationNativeListener) target).onAdImpression((CustomEventAdapter) payload);
    }

    @Override
    public void onAdLoaded(UnifiedNativeAdMapper unifiedNativeAdMapper) {
        zzcec.zze("Custom event adapter called onAdLoaded.");
        ((MediationNativeListener) target).onAdLoaded((CustomEventAdapter) payload, unifiedNativeAdMapper);
    }

    /**
     * Returns the pager's insets reduced, side by side, to the smallest insets left by any child.
     * Example: the pager keeps left 40, one child returns left 0 and another 40, so the result's
     * left is 0.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
        // Consumed insets are returned at once, and the children get no dispatch from here.
        if (applied.isConsumed()) {
            return applied;
        }

        // The Rect in payload is overwritten on each call, so its values are only meaningful
        // during this call.
        Rect res = (Rect) payload;
        res.left = applied.getSystemWindowInsetLeft();
        res.top = applied.getSystemWindowInsetTop();
        res.right = applied.getSystemWindowInsetRight();
        res.bottom = applied.getSystemWindowInsetBottom();

        ViewPager pager = (ViewPager) target;
        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            // Every child receives the same pager insets, not what an earlier child returned.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
            res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
            res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
            res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
        }

        // The replacement keeps everything in applied except the four system-window insets.
        return applied.replaceSystemWindowInsets(res.left, res.top, res.right, res.bottom);
    }

    /**
     * Starts with no cache directory; zza_5 fills payload on first use.
     */
    public MultiRoleAdapter(Context context) {
        kind = 19;
        target = context;
        payload = null;
    }

    /**
     * Takes target before payload, the reverse of the three-argument constructor.
     */
    public MultiRoleAdapter(int kind, Object target, Object payload, boolean targetFirst) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Creates a "volley" directory File under the context's cache directory on first call and
     * returns the same File afterwards.
     */
    @Override
    public File zza_5() {
        // Only the File object is created; the directory on disk is not made here.
        if (((File) payload) == null) {
            payload = new File(((Context) target).getCacheDir(), "volley");
        }

        return ((File) payload);
    }

    /**
     * Kind 14 leaves both slots null; any other kind gets two fresh AtomicLong counters.
     */
    public MultiRoleAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                return;
            default:
                payload = new AtomicLong();
                target = new AtomicLong();
                return;
        }
    }

    /**
     * Starts with an empty ArrayMap in target beside the given executor.
     */
    public MultiRoleAdapter(ExecutorService executorService) {
        this.kind = 4;
        target = new ArrayMap();
        payload = executorService;
    }

    /**
     * Passes straight through to zzdow.zzo().
     */
    @Override
    public JSONObject zza_6() {
        return ((zzdow) payload).zzo();
    }

    /**
     * Each instance keeps its own local-to-global map while drawing new ids from the counter in
     * the shared storage.
     */
    public MultiRoleAdapter(StableIdStorage$IsolatedStableIdStorage stableIdStorage) {
        this.kind = 5;
        this.target = stableIdStorage;
        payload = new LongSparseArray();
    }

    /**
     * Gives each new local id the next value from the storage's counter and returns the same value
     * when that local id comes back. Example: with the counter at 7, ids 100, 200 and then 100 map
     * to 7, 8 and 7.
     */
    @Override
    public long localToGlobal(long id) {
        LongSparseArray stableIdMap = (LongSparseArray) payload;
        Long globalId = (Long) stableIdMap.get(id);
        if (globalId == null) {
            // Reading and then advancing the counter is not atomic, so lookups on one storage are
            // expected to come from one thread.
            globalId = Long.valueOf(((StableIdStorage$IsolatedStableIdStorage) target).a);
            ((StableIdStorage$IsolatedStableIdStorage) target).a++;
            stableIdMap.put(id, globalId);
        }

        return globalId.longValue();
    }

    /**
     * Pairs with onApplyWindowInsets: target is the pager, payload the Rect reused there.
     */
    public MultiRoleAdapter(ViewPager pager) {
        this.kind = 6;
        target = pager;
        payload = new Rect();
    }

    /**
     * Sets only target; payload stays null until assigned from outside, which toString handles.
     */
    public MultiRoleAdapter(PriorityGoalRow goalRow) {
        this.kind = 1;
        target = goalRow;
    }

    /**
     * Registering this object as the socket's handler is what routes onOpen, onMessage, onError,
     * onClose and onLogMessage here.
     */
    public MultiRoleAdapter(SocketConnection socketConnection, WebSocket webSocket) {
        this.kind = 8;
        target = socketConnection;
        payload = webSocket;
        webSocket.setEventHandler(this);
    }

    /**
     * Requires a zzfak dependency set through zza(zzfak) first; it is passed to zzhhl.zzc before
     * the component is built from payload's module holder.
     */
    @Override
    public zzezd zzb_3() {
        zzhhl.zzc((zzfak) target, zzfak.class);
        zzfak dependency = (zzfak) target;
        ModuleHolder moduleHolder = (ModuleHolder) payload;
        return new RequestComponentImpl(moduleHolder, dependency);
    }

    /**
     * Builder step: stores the dependency and returns this so zzb_5 can read it.
     */
    @Override
    public zzav zza(zzbp dependency) {
        this.target = dependency;
        return this;
    }

    /**
     * Wraps the message into an AdError with code 0 and domain "undefined" and takes the AdError
     * path.
     */
    @Override
    public void onFailure(String message) {
        onFailure(new AdError(0, message, "undefined"));
    }

    /**
     * Passes adError.zza() to the zzbum callback in payload.
     */
    @Override
    public void onFailure(AdError adError) {
        try {
            ((zzbum) payload).zzf(adError.zza());
        } catch (RemoteException e) {
            // A RemoteException is logged and dropped, so a failure report never throws to the
            // caller.
            zzcec.zzh("", e);
        }
    }

    /**
     * Turns the two result strings into a DatabaseError, then uses the write held in payload to
     * pass its path, and then its id and path, to the repo in target.
     */
    @Override
    public void onRequestResult(String s, String s1) {
        DatabaseError error = Repo.c(s, s1);
        UserWriteRecord write = (UserWriteRecord) payload;
        Repo.d((Repo) target, "Persisted write", write.getPath(), error);
        Repo.e((Repo) target, write.getWriteId(), write.getPath(), error);
    }

    /**
     * Same two-step builder as zzb_3, checked through zzdp.zzb, with a zzbp dependency from
     * zza(zzbp) and a consent module holder.
     */
    @Override
    public zzaw zzb_5() {
        zzdp.zzb((zzbp) target, zzbp.class);
        zzbp dependency = (zzbp) target;
        ConsentModuleHolder moduleHolder = (ConsentModuleHolder) payload;
        return new ConsentComponentImpl(moduleHolder, dependency);
    }

    /**
     * Fails the payload with a zzbrm error first, then calls target's zzb().
     */
    @Override
    public void zza() {
        zze.zza("callJs > getEngine: Promise rejected");
        zzbrm engineError = new zzbrm("Unable to obtain a JavascriptEngine.");
        ((zzceu) payload).zzd(engineError);
        ((zzbrd) target).zzb();
    }

    /**
     * Passes straight through to zzdow.zzp().
     */
    @Override
    public JSONObject zzb_6() {
        return ((zzdow) payload).zzp();
    }

    /**
     * Kind 1 prints the first nine entries of payload's d array in brackets followed by the
     * variable itself; with payload null it prints "[ ] null". Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 1:
                String sb = "[ ";
                if (((SolverVariable) payload) != null) {
                    for (int i = 0; i < 9; i++) {
                        sb = sb + ((SolverVariable) payload).d[i] + " ";
                    }

                }
                return sb + "] " + ((SolverVariable) payload);
            default:
                return super.toString();
        }
    }

	/**
	 * Records payload's holder under the local view type, creating the list on first use and
	 * skipping a holder that is already listed, and returns the id unchanged since this storage
	 * shares one id range.
	 */
	@Override
	public int localToGlobal(int localViewType) {
		SparseArray<List<m0>> typesMap = ((ViewTypeStorage$SharedIdRangeViewTypeStorage) target).a;
		List<m0> holders = typesMap.get(localViewType);
		if (holders == null) {
			holders = new ArrayList<>();
			typesMap.put(localViewType, holders);
		}

		m0 holder = (m0) payload;
		if (!holders.contains(holder)) {
			holders.add(holder);
		}

		return localViewType;
	}

	/**
	 * Identity mapping, matching localToGlobal(int), which never renumbers.
	 */
	@Override
	public int globalToLocal(int globalViewType) {
		return globalViewType;
	}

	/**
	 * Fills payload's byte array starting at target[0] and then advances that shared offset by
	 * length, so repeated reads append one after another.
	 */
	@Override
	public void read(InputStream in, int length) throws IOException {
		int[] offset = (int[]) target;
		try {
			in.read((byte[]) payload, offset[0], length);
			offset[0] += length;
		} finally {
			// The stream is closed even when the read throws.
			in.close();
		}
	}

	/**
	 * Builder step for zzb_3: stores the dependency and returns this.
	 */
	@Override
	public zzezc zza(zzfak dependency) {
		this.target = dependency;
		return this;
	}

	/**
	 * Forwards the event to the delegate's onTouch with no view.
	 */
	@Override
	public void zzd(MotionEvent motionEvent) {
		((zzdow) payload).onTouch(null, motionEvent);
	}

	/**
	 * Triggers at most one click on target's ViewGroup: as soon as any click type from zzdnw.zza
	 * has a view in the delegate's map. A null map or no match does nothing.
	 */
	@Override
	public void zzc() {
		List<String> clickTypes = zzdnw.zza;
		zzdow adViewDelegate = (zzdow) payload;
		Map views = adViewDelegate.zzm();
		if (views != null) {
			for (String clickType : clickTypes) {
				Object clickView = views.get(clickType);
				if (clickView != null) {
					adViewDelegate.onClick((ViewGroup) target);
					return;
				}
			}
		}
	}

	/**
	 * A null mapper is reported through zze and returns null; otherwise the mapper is wrapped and
	 * passed to zzg, and a MappedResult over target is returned. RemoteExceptions are logged and
	 * never rethrown.
	 */
	@Override
	public Object onSuccess_2(Object object) {
		UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) object;
		zzbum callback = (zzbum) payload;
		MappedResult mappedResult;
		if (mapper == null) {
			zzcec.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
			mappedResult = null;
			try {
				callback.zze("Adapter returned null.");
			} catch (RemoteException e3) {
				zzcec.zzh("", e3);
			}
		} else {
			try {
				callback.zzg(new zzbua(mapper));
			} catch (RemoteException e5) {
				zzcec.zzh("", e5);
			}
			mappedResult = new MappedResult((zzbtb) target, 12);
		}

		return mappedResult;
	}

	/**
	 * Failure side of the pair with zzb(Object): kind 24 calls target's zza(), kind 27 sends a
	 * ping with no result string, and other kinds only report the throwable when the zzbgc.zzfb
	 * flag is true.
	 */
	@Override
	public void zza(Throwable th) {
		switch (kind) {
			case 24:
				((zzcew) target).zza();
				return;
			case 27:
				zzcsq pingTask = (zzcsq) target;
				zzfht pingSender = pingTask.h;
				zzfgm adConfiguration = pingTask.f;
				List<String> list = adConfiguration.zzd;
				String str = (String) payload;
				// The fourth argument is payload's string; the fifth is null here and the success
				// string in zzb(Object).
				pingSender.zza(pingTask.g.zzd(pingTask.e, adConfiguration, false, str, null, list));
				return;
			default:
				zzbfu flag = zzbgc.zzfb;
				if (((Boolean) zzba.zzc().zza(flag)).booleanValue()) {
					zzt.zzo().zzv(th, "omid native display exp");
					return;
				}
				return;
		}
	}

	/**
	 * Success side of zza(Throwable): kind 24 hands the result to payload's zza, kind 27 sends the
	 * same ping as on failure but with the result string, and other kinds treat the result as a
	 * session.
	 */
	@Override
	public void zzb(Object object) {
		switch (kind) {
			case 24:
				((zzcey) payload).zza(object);
				return;
			case 27:
				String str = (String) object;
				zzcsq pingTask = (zzcsq) target;
				zzfht pingSender = pingTask.h;
				zzfgm adConfiguration = pingTask.f;
				List<String> list = adConfiguration.zzd;
				String str2 = (String) payload;
				pingSender.zza(pingTask.g.zzd(pingTask.e, adConfiguration, false, str2, str, list));
				return;
			default:
				zzfod session = (zzfod) object;
				zzgaa unusedConfig = zzdmv.zzc;
				zzdmv adLoader = (zzdmv) target;
				zzcjk webView = adLoader.i.zzr();
				// The session is attached to payload's view only when target's l.zzd() is true and
				// the session, the web view and the view are all non-null; otherwise nothing
				// happens.
				if (adLoader.l.zzd() && session != null && webView != null) {
					View view = (View) payload;
					if (view != null) {
						zzt.zzA().zzh(session, view);
						return;
					}
				}
				return;
		}
	}

	/**
	 * Logs the failed URL from payload with the error text, then completes target with null.
	 */
	@Override
	public void zza(zzaqj zzaqj) {
		String error = zzaqj.toString();
		zzcec.zzj("Failed to load URL: " + ((String) payload) + "\n" + error);
		((ResultHandler) target).zzc(null);
	}

	/**
	 * Logs only when debug logging is on, then passes the text to the connection's executor as a
	 * kind-12 CancelTask instead of handling it here.
	 */
	@Override
	public void onMessage(WebSocketMessage webSocketMessage) {
		String str = webSocketMessage.getText();
		SocketConnection socketConnection = (SocketConnection) target;
		if (socketConnection.logger.logsDebug()) {
			socketConnection.logger.debug(StringHelper.concat("ws message: ", str));
		}

		// Posting keeps message handling off the socket's calling thread and in order with the
		// other posted events.
		socketConnection.executor.execute(new CancelTask(12, this, str));
	}

	/**
	 * Errors go through the same executor as a kind-13 CancelTask.
	 */
	@Override
	public void onError(WebSocketException webSocketException) {
		SocketConnection socketConnection = (SocketConnection) target;
		socketConnection.executor.execute(new CancelTask(13, this, webSocketException));
	}

	/**
	 * Close and open both post a ConnectionEventTask, with 1 for close and 0 for open.
	 */
	@Override
	public void onClose() {
		SocketConnection socketConnection = (SocketConnection) target;
		socketConnection.executor.execute(new ConnectionEventTask(this, 1));
	}

	@Override
	public void onOpen() {
		SocketConnection socketConnection = (SocketConnection) target;
		socketConnection.executor.execute(new ConnectionEventTask(this, 0));
	}

	/**
	 * Removes payload's holder from every view-type list and drops lists left empty.
	 */
	@Override
	public void dispose() {
		SparseArray<List<m0>> typesMap = ((ViewTypeStorage$SharedIdRangeViewTypeStorage) target).a;
		// Walks backwards so removeAt does not shift entries that are still to be visited.
		for (int i = typesMap.size() - 1; i >= 0; i--) {
			List<m0> holders = typesMap.valueAt(i);
			if (holders.remove((m0) payload) && holders.isEmpty()) {
				typesMap.removeAt(i);
			}
		}
	}

	/**
	 * Only logs; socket log lines never reach the executor.
	 */
	@Override
	public void onLogMessage(String msg) {
		SocketConnection socketConnection = (SocketConnection) target;
		if (socketConnection.logger.logsDebug()) {
			socketConnection.logger.debug(StringHelper.concat("Tubesock: ", msg));
		}
	}

	/**
	 * Runs for any task outcome and removes this completion source from target's b collection.
	 */
	@Override
	public void onComplete(Task task) {
		((zaad) target).b.remove((TaskCompletionSource<?>) payload);
	}

	/**
	 * Third builder of the same kind, needing a zzeyt dependency from zza(zzeyt) before it is
	 * called.
	 */
	@Override
	public zzezf zzb_4() {
		zzhhl.zzc((zzeyt) target, zzeyt.class);
		zzeyt dependency = (zzeyt) target;
		ModuleHolder moduleHolder = (ModuleHolder) payload;
		return new ComponentImpl2(moduleHolder, dependency);
	}

	/**
	 * Builder step for zzb_4: stores the dependency and returns this.
	 */
	@Override
	public zzeze zza(zzeyt dependency) {
		this.target = dependency;
		return this;
	}

	/**
	 * Hands zzfy.zzf to target's zzI with 0 as the second argument.
	 */
	@Override
	public void zzb() {
		byte[] bytes = zzfy.zzf;
		int length = bytes.length;
		((zzfp) this.target).zzI(bytes, 0);
	}
}
