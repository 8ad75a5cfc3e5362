/*
 * Tracks consecutive request failures and decides when a new request may go out. updateBackoff
 * classifies each response code, either clearing the count or raising it and pushing
 * backoffEndTime ahead, and shouldRequest compares the clock with that time. Every method is
 * synchronized on the instance.
 */
package unnamed;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {
    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public long backoffEndTime;
    public int failureCount;
    public final Utils utils = Utils.getInstance();

    public final synchronized long getRetryDelay(int i) {
        // Codes other than 429 and 5xx get a fixed one-day delay.
        if (i != 429 && (i < 500 || i >= 600)) {
            return ONE_DAY_MILLIS;
        }
        // For example, 3 failures give 8 plus the random delay, capped at THIRTY_MINUTES_MILLIS.
        return (long) Math.min(Math.pow(2.0d, this.failureCount) + this.utils.getRandomDelayForSyncPrevention(), THIRTY_MINUTES_MILLIS);
    }

    public final synchronized boolean shouldRequest() {
        // With no failures recorded, a request is allowed whatever backoffEndTime holds.
        return this.failureCount == 0 || this.utils.currentTimeInMillis() > this.backoffEndTime;
    }

    public final synchronized void reset() {
        this.failureCount = 0;
    }

    public final synchronized void updateBackoff(int i) {
        // 2xx, 401 and 404 count as success and reset. For example, 503 adds a failure and moves
        // backoffEndTime forward.
        if ((i < 200 || i >= 300) && i != 401 && i != 404) {
            this.failureCount++;
            long retryDelay = getRetryDelay(i);
            this.backoffEndTime = this.utils.currentTimeInMillis() + retryDelay;
            return;
        }
        reset();
    }
}
