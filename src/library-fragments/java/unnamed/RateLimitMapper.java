/*
 * Acts as an RxJava function over a stored rate-limit record, with the integer field selecting the
 * behaviour despite its name. Code 0 looks up this limiter's entry and returns a Completable chain
 * built from it. Any other code just returns that entry.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RateLimitMapper implements Function {
    public final int countInSession;
    public final RateLimiterClient rateLimiterClient;
    public final RateLimit rateLimits;

    public RateLimitMapper(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int i) {
        this.countInSession = i;
        this.rateLimiterClient = rateLimiterClient;
        this.rateLimits = rateLimit;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (countInSession) {
            case 0:
                RateLimitProto.RateLimit rateLimit = (RateLimitProto.RateLimit) obj;
                RateLimitProto.RateLimit defaultLimit = RateLimiterClient.d;
                // The entry for the limiter key, or the fallback from b() when absent, is kept
                // only if RateLimitFilter passes it, else b() is used instead. The result is then
                // combined with the record and turned into a Completable.
                return Observable.just(rateLimit.getLimitsOrDefault(this.rateLimits.limiterKey(), this.rateLimiterClient.b())).filter(new RateLimitFilter(this.rateLimiterClient, this.rateLimits, 1)).switchIfEmpty(Observable.just(this.rateLimiterClient.b())).map(new LimitMapper(4, rateLimit, this.rateLimits)).flatMapCompletable(new RateLimitCompletionMapper(this.rateLimiterClient, 2));
            default:
                RateLimitProto.RateLimit rateLimit2 = (RateLimitProto.RateLimit) obj;
                RateLimitProto.RateLimit defaultLimit2 = RateLimiterClient.d;
                return rateLimit2.getLimitsOrDefault(this.rateLimits.limiterKey(), this.rateLimiterClient.b());
        }
    }
}
