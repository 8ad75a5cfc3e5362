/*
 * Wraps the source of a cache entry so that closing it closes the DiskLruCache snapshot first and
 * then the wrapped source.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;

import okio.ForwardingSource;
import okio.Source;

public final class SnapshotSource extends ForwardingSource {
    public final DiskLruCache.Snapshot snapshot;

    public SnapshotSource(Source source, DiskLruCache.Snapshot snapshot) {
        super(source);
        this.snapshot = snapshot;
    }

    @Override
    public final void close() throws IOException {
        this.snapshot.close();
        super.close();
    }
}
