/*
 * Pairs a boolean flag with a long value and gives them value equality with a matching hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  LongFlagState extends DataClassSuper {
    public boolean enabled;
    public long value;

    @Override
    public int hashCode() {
        // The flag's hash is computed first and passed in as the seed when the 64-bit value is
        // mixed in.
        return HatchChatUtils.hashLongInto(this.value, BooleanHashHelper.booleanHash(this.enabled));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LongFlagState) {
                LongFlagState longFlagState = (LongFlagState) other;
                // Both checks are primitive compares, so no null cases arise here.
                if (this.enabled == longFlagState.enabled && this.value == longFlagState.value) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public LongFlagState() {
        super(0);
    }
}
