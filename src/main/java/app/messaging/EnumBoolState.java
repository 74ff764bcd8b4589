/*
 * Pairs a TypedName2 mode with a boolean flag; two states match only when the modes compare equal
 * through the helper and the flags agree.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  EnumBoolState extends DataClassSuper {
    public TypedName2 mode;
    public boolean enabled;

    @Override
    public int hashCode() {
        // The hash of mode is the seed, and the flag is combined into it.
        return BooleanHashHelper.combineBooleanHash(this.enabled, CoroutineUtils.nullSafeHash(this.mode));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnumBoolState) {
                EnumBoolState enumBoolState = (EnumBoolState) other;
                // mode is compared first, so the boolean check runs only when the modes match.
                if (Preconditions2.areEqual(this.mode, enumBoolState.mode) && this.enabled == enumBoolState.enabled) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public EnumBoolState() {
        super(0);
    }
}
