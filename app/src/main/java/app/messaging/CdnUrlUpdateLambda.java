/*
 * Stores the nine arguments of a CDN URL update and applies them later to whatever target the
 * function receives. invoke casts its single argument to CdnUrlTarget, checks that it is not null,
 * and passes every stored value to updateCdnUrls in the constructor's parameter order.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CdnUrlUpdateLambda extends LambdaBase implements Function1 {

    public final String $cdnUrl;

    public final String $lottieCdnUrl;

    public final long $expirationTimestampMs;

    public final Long $lottieExpirationTimestampMs;

    public final String $mimeType;

    public final int $width;

    public final int $height;

    public final Integer $gifAttribution;

    public final PersistenceHandle $persistenceHandle;

    public CdnUrlUpdateLambda(PersistenceHandle persistenceHandle, Integer gifAttribution, Long lottieExpirationTimestampMs, String cdnUrl, String lottieCdnUrl, String mimeType, int width, int height, long expirationTimestampMs) {
        // The 1 passed to super is the arity of this one-argument function.
        super(1);
        this.$cdnUrl = cdnUrl;
        this.$lottieCdnUrl = lottieCdnUrl;
        this.$expirationTimestampMs = expirationTimestampMs;
        this.$lottieExpirationTimestampMs = lottieExpirationTimestampMs;
        this.$mimeType = mimeType;
        this.$width = width;
        this.$height = height;
        this.$gifAttribution = gifAttribution;
        this.$persistenceHandle = persistenceHandle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        CdnUrlTarget target = (CdnUrlTarget) input;
        Preconditions2.checkNotNullAt2(target);
        // The argument order matches the constructor, not the order the fields are declared in, so
        // adding a value means keeping both lists aligned.
        target.updateCdnUrls(this.$persistenceHandle, this.$gifAttribution, this.$lottieExpirationTimestampMs, this.$cdnUrl, this.$lottieCdnUrl, this.$mimeType, this.$width, this.$height, this.$expirationTimestampMs);
        return Unit.INSTANCE;
    }
}
