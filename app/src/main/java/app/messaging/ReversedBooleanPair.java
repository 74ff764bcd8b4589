/*
 * Holds two boolean fields and is equal to another instance only when both fields match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ReversedBooleanPair extends DataClassSuper {

    public boolean first;

    public boolean second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof ReversedBooleanPair &&
                this.first == ((ReversedBooleanPair) other).first &&
                this.second == ((ReversedBooleanPair) other).second);
    }

    @Override
    public int hashCode() {
        // first is hashed by hashBoolean and then combineBoolean folds second into it, the same
        // order BooleanPair2 uses for enabled and visible.
        return BooleanHashHelper.combineBoolean(this.second,
                                                BooleanHashHelper.hashBoolean(this.first));
    }

    public ReversedBooleanPair() {
        super(0);
    }
}
