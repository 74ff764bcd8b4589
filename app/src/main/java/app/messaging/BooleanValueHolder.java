/*
 * Holds one boolean with value equality; equals compares the flags directly and hashCode depends
 * only on the flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanValueHolder extends DataClassSuper {
    public boolean value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BooleanValueHolder) && this.value == ((BooleanValueHolder) obj).value;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only two hash outcomes exist, one for true and one for false, so these holders spread
        // poorly as keys.
        return BooleanHashHelper.hashOf(this.value);
    }

    public BooleanValueHolder() {
        super(0);
    }
}
