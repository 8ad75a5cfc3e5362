/*
 * Stores one parsed duration into a Guava CacheBuilderSpec, with kind selecting the setting: 0
 * sets access expiration, 1 sets refresh, and any other value sets write expiration.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilderSpec;

import java.util.concurrent.TimeUnit;

public final class CacheSpecSetter extends CacheSpecSetterBase {
    public final int kind;

    public CacheSpecSetter(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final void setDuration(CacheBuilderSpec cacheBuilderSpec, long duration, TimeUnit timeUnit) {
        switch (this.kind) {
            case 0:
                // A non-null time unit marks a setting as already given, so a second value for the
                // same key throws IllegalArgumentException; e.g. kind 1 with 10 and MINUTES sets
                // refresh to 10 minutes, and a repeat call fails with "refreshAfterWrite already
                // set".
                Preconditions.checkArgument(cacheBuilderSpec.accessExpirationTimeUnit == null, "expireAfterAccess already set");
                cacheBuilderSpec.accessExpirationDuration = duration;
                cacheBuilderSpec.accessExpirationTimeUnit = timeUnit;
                return;
            case 1:
                Preconditions.checkArgument(cacheBuilderSpec.refreshTimeUnit == null, "refreshAfterWrite already set");
                cacheBuilderSpec.refreshDuration = duration;
                cacheBuilderSpec.refreshTimeUnit = timeUnit;
                return;
            default:
                Preconditions.checkArgument(cacheBuilderSpec.writeExpirationTimeUnit == null, "expireAfterWrite already set");
                cacheBuilderSpec.writeExpirationDuration = duration;
                cacheBuilderSpec.writeExpirationTimeUnit = timeUnit;
                return;
        }
    }
}
