/*
 * Pairs two BackgroundType references and treats two pairs as equal only when both slots hold the
 * very same objects.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  RefPairState extends DataClassSuper {
    public BackgroundType first;
    public BackgroundType second;

    @Override
    public int hashCode() {
        // The hash of first is computed first and passed as the seed when second is folded in.
        return CoroutineUtils.combineHash(this.second, CoroutineUtils.nullSafeHash(this.first));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RefPairState) {
                RefPairState refPairState = (RefPairState) other;
                // This is an identity comparison with ==, so distinct but equivalent
                // BackgroundType instances make the pairs unequal.
                if (this.first == refPairState.first && this.second == refPairState.second) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public RefPairState() {
        super(0);
    }
}
