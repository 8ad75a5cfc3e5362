/*
 * Wraps an InputStream and, depending on mode, either caps how many bytes can be read or counts
 * the bytes read. Modes 0, 1 and 3 keep limit as the bytes still allowed: reads and skips shrink
 * it, available reports at most that much, and at zero reads return -1 without touching the
 * wrapped stream. mark saves limit into markedLimit and reset restores it, so rewinding also gives
 * the allowance back. Mode 2 enforces no cap and adds each successful read's count to markedLimit,
 * leaving mark, reset, skip and available to FilterInputStream.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfxe;
import com.google.common.base.Preconditions;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Bytes still allowed in the capped modes; each read or skip asks the wrapped stream for at
     * most this many.
     */
    public long limit;
    // In mode 2 this counts the bytes read instead of holding the marked limit.
    public long markedLimit;
    public final int mode;

    /**
     * Counting constructor: mode 2, with markedLimit left at 0, so it ends up equal to the total
     * bytes read through this stream.
     */
    public LimitedInputStream(BufferedInputStream bufferedInputStream, long limit) {
        super(bufferedInputStream);
        this.mode = 2;
        this.limit = limit;
    }

    /**
     * The three mark helpers are identical: they take the wrapped stream's mark and the saved
     * limit together so that reset can restore both.
     */
    private final synchronized void markBufferedLimit(int readLimit) {
        this.in.mark(readLimit);
        this.markedLimit = this.limit;
    }

    private final synchronized void markLimitedStream(int readLimit) {
        this.in.mark(readLimit);
        this.markedLimit = this.limit;
    }

    private final synchronized void markByteLimit(int readLimit) {
        this.in.mark(readLimit);
        this.markedLimit = this.limit;
    }

    /**
     * Throws IOException if the wrapped stream cannot mark or if mark was never called
     * (markedLimit still -1); otherwise rewinds the stream and restores the allowance, e.g. marked
     * at 10, then 4 read leaving 6, and reset gives 10 again.
     */
    private final synchronized void resetLimitToMark() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markedLimit == -1) {
            throw new IOException("Mark not set");
        } else {
            this.in.reset();
            this.limit = this.markedLimit;
        }
    }

    private final synchronized void resetLimitToMarkAlt() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markedLimit == -1) {
            throw new IOException("Mark not set");
        } else {
            this.in.reset();
            this.limit = this.markedLimit;
        }
    }

    private final synchronized void resetLimitToMarkCopy() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markedLimit == -1) {
            throw new IOException("Mark not set");
        } else {
            this.in.reset();
            this.limit = this.markedLimit;
        }
    }

    @Override
    public int available() throws IOException {
        switch (this.mode) {
            case 0:
                // The cast cannot overflow, because the minimum is at most in.available(), which
                // is an int.
                return (int) Math.min((long) this.in.available(), this.limit);
            case 1:
                return (int) Math.min((long) this.in.available(), this.limit);
            case 3:
                return (int) Math.min((long) this.in.available(), this.limit);
            default:
                return super.available();
        }
    }

    @Override
    public void mark(int readLimit) {
        switch (this.mode) {
            case 0:
                markLimitedStream(readLimit);
                return;
            case 1:
                markBufferedLimit(readLimit);
                return;
            case 3:
                markByteLimit(readLimit);
                return;
            default:
                super.mark(readLimit);
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                long remaining = this.limit;
                // At zero allowance, end of stream is reported without reading the wrapped stream;
                // the allowance drops only when a byte actually came back.
                if (remaining != 0) {
                    int read = this.in.read();
                    if (read != -1) {
                        this.limit = remaining - 1;
                    }
                    return read;
                }
                return -1;
            case 1:
                long remaining2 = this.limit;
                if (remaining2 != 0) {
                    int read2 = this.in.read();
                    if (read2 != -1) {
                        this.limit = remaining2 - 1;
                    }
                    return read2;
                }
                return -1;
            case 2:
                int read3 = super.read();
                if (read3 != -1) {
                    // Mode 2 counts only real bytes, never the -1 end marker.
                    this.markedLimit++;
                }
                return read3;
            default:
                long remaining3 = this.limit;
                if (remaining3 != 0) {
                    int read4 = this.in.read();
                    if (read4 != -1) {
                        this.limit = remaining3 + -1;
                    }
                    return read4;
                }
                return -1;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 0:
                resetLimitToMarkAlt();
                return;
            case 1:
                resetLimitToMark();
                return;
            case 3:
                resetLimitToMarkCopy();
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        switch (this.mode) {
            case 0:
                // Skip is clamped to the allowance, and the allowance drops by what was really
                // skipped, which may be less; e.g. limit 5 and skip(8) asks for 5, and if 3 are
                // skipped limit becomes 2.
                long min = Math.min(n, this.limit);
                long skip = this.in.skip(min);
                this.limit -= skip;
                return skip;
            case 1:
                long min2 = Math.min(n, this.limit);
                long skip2 = this.in.skip(min2);
                this.limit -= skip2;
                return skip2;
            case 3:
                long min3 = Math.min(n, this.limit);
                long skip3 = this.in.skip(min3);
                this.limit -= skip3;
                return skip3;
            default:
                return super.skip(n);
        }
    }

    /**
     * Single-argument constructor: mode 0 with a fixed allowance of 1048577 bytes and no mark set.
     */
    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.mode = 0;
        this.markedLimit = -1;
        this.limit = 1048577;
    }

    /**
     * Capped constructor for a chosen mode. Outside mode 3, Guava rejects a null stream or a
     * negative limit; mode 3 calls getClass, which throws NullPointerException on a null stream,
     * and passes the limit check to zzfxe.zzf.
     */
    public LimitedInputStream(InputStream inputStream, long limit, int mode) {
        super(inputStream);
        this.mode = mode;
        this.markedLimit = -1;
        switch (mode) {
            case 3:
                inputStream.getClass();
                zzfxe.zzf(limit >= 0, "limit must be non-negative");
                this.limit = limit;
                return;
            default:
                Preconditions.checkNotNull(inputStream);
                Preconditions.checkArgument(limit >= 0, "limit must be non-negative");
                this.limit = limit;
                return;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                long remaining = this.limit;
                if (remaining != 0) {
                    // The length is clamped to the allowance before delegating, so a read can
                    // never pass the cap; e.g. limit 5 and a read of 8 asks for 5, and a return of
                    // 3 leaves 2.
                    int read = this.in.read(buffer, offset, (int) Math.min((long) length, remaining));
                    if (read != -1) {
                        this.limit -= (long) read;
                    }
                    return read;
                }
                return -1;
            case 1:
                long remaining2 = this.limit;
                if (remaining2 != 0) {
                    int read2 = this.in.read(buffer, offset, (int) Math.min((long) length, remaining2));
                    if (read2 != -1) {
                        this.limit -= (long) read2;
                    }
                    return read2;
                }
                return -1;
            case 2:
                int read3 = super.read(buffer, offset, length);
                if (read3 != -1) {
                    // Mode 2 adds the number of bytes actually returned, e.g. 3 returned out of 8
                    // requested adds 3.
                    this.markedLimit += (long) read3;
                }
                return read3;
            default:
                long remaining3 = this.limit;
                if (remaining3 != 0) {
                    int read4 = this.in.read(buffer, offset, (int) Math.min((long) length, remaining3));
                    if (read4 != -1) {
                        this.limit -= (long) read4;
                    }
                    return read4;
                }
                return -1;
        }
    }
}
