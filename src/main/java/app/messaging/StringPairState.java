/*
 * Holds two mutable strings and gives the pair value equality: both strings must match for equals,
 * and both feed the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  StringPairState extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public int hashCode() {
        // first is hashed on its own, and that result becomes the seed when second is folded in.
        return MessagingHelpers2.hashWithSeed(this.second, CoroutineUtils.nullSafeStringHash(this.first));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringPairState) {
                StringPairState stringPairState = (StringPairState) other;
                // Both fields go through the helper comparison, and && stops at the first
                // mismatch, so second is not compared when first differs.
                if (Preconditions2.areEqual(this.first, stringPairState.first) && Preconditions2.areEqual(this.second, stringPairState.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public StringPairState() {
        super(0);
    }
}
