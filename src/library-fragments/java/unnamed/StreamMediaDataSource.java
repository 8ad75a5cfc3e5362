/*
 * Adapts a SeekableDataInputStream to MediaDataSource for random-access reads. It remembers the
 * stream offset in position, so consecutive reads skip the seek. getSize reports -1, and close
 * does not close the stream.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableDataInputStream stream;

    public StreamMediaDataSource(SeekableDataInputStream stream) {
        this.stream = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1;
    }

    @Override
    public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {
        if (size == 0) {
            return 0;
        }
        if (offset < 0) {
            return -1;
        }
        try {
            long current = this.position;
            // After a failure, position is -1, which skips the bounds check and forces a seek.
            // Otherwise an offset at or past position plus available() is beyond the data:
            // position 100, available 50 and offset 150 give -1.
            if (current != offset) {
                if (current >= 0 && offset >= current + ((long) this.stream.dataStream.available())) {
                    return -1;
                }
                this.stream.seek(offset);
                this.position = offset;
            }
            // Clamped so the read never asks for more bytes than remain.
            if (size > this.stream.dataStream.available()) {
                size = this.stream.dataStream.available();
            }
            int read = this.stream.read(buffer, bufferOffset, size);
            if (read >= 0) {
                this.position += (long) read;
                return read;
            }
        } catch (IOException unused) {
        }
        // Any IOException or negative read lands here, and position is reset so the next read
        // seeks.
        this.position = -1;
        return -1;
    }
}
