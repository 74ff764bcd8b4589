/*
 * Turns one stored boolean into a value chosen by variant: end-of-feed options built from it, the
 * flag itself, an original-URL status (expired-check-cache when true, valid when false), or, for
 * any other variant, the negated flag.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class BooleanResultSupplier extends LambdaBase implements Function0 {
    public final int variant;
    public final boolean flag;

    /**
     * The flag comes first and the variant second.
     */
    public BooleanResultSupplier(boolean z, int i) {
        super(0);
        this.variant = i;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return EndOfFeedRequestFactory.buildEndOfFeedOptions(this.flag);
            case 1:
                return Boolean.valueOf(this.flag);
            case 2:
                return this.flag ? OriginalUrlStatus.EXPIRED_ORIGINAL_URL_CHECK_CACHE : OriginalUrlStatus.VALID_ORIGINAL_URL;
            default:
                return Boolean.valueOf(!this.flag);
        }
    }
}
