package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Holds two mutable strings; a result equals another only when first and second both match through
 * Preconditions2.areEqual.
 */
public final class GamesBotCtaResult extends DataClassSuper {
    public String first;
    public String second;

    public GamesBotCtaResult() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof GamesBotCtaResult && Preconditions2.areEqual(this.first, ((GamesBotCtaResult) array).first) && Preconditions2.areEqual(this.second, ((GamesBotCtaResult) array).second);
    }

    @Override
    public int hashCode() {
        // Combines with the 31 multiplier: first's hash, or zero from hashCodeOrZero, times 31,
        // plus second's hash from safeHash.
        return MiscUtils.hashCodeOrZero(this.first) * 31 + MessagingHelpers2.safeHash(this.second);
    }
}
