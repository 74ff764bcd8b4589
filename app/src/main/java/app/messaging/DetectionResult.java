/*
 * Holds the outcome of one detection: whether something matched, and which wallet category and
 * provider it points to. Equality and hashing both use all three fields. EMPTY is the shared
 * no-match value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class DetectionResult extends DataClassSuper {
    /**
     * The shared no-match outcome, with no category, no provider and matched false. Detectors
     * return it rather than null.
     */
    public static final DetectionResult EMPTY = new DetectionResult(null, null, false);
    public final boolean matched;

    public final BankCategory bankCategory;

    public final WalletProvider provider;

    @NeverInline
    public DetectionResult(BankCategory bankCategory, WalletProvider provider, boolean matched) {
        super(0);
        this.matched = matched;
        this.bankCategory = bankCategory;
        this.provider = provider;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DetectionResult) {
                DetectionResult result = (DetectionResult) other;
                // Category and provider are compared with ==, so two results are equal only when
                // they hold the same constant instances.
                if (this.matched == result.matched && this.bankCategory == result.bankCategory && this.provider == result.provider) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Every input here is a field that equals compares, so equal results always hash alike.
        return (BooleanHashHelper.hashBoolean(this.matched) + HashHelpers.hashOf(this.bankCategory)) * 31 + ProviderFactory.hashOf(this.provider);
    }
}
