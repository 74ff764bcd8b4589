/*
 * Wraps one boolean with value equality. Instances with the same flag are equal, and hashCode
 * delegates to BooleanHashHelper.hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanValue3 extends DataClassSuper {
    public boolean flag;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BooleanValue3) {
                // Any other class, even another boolean wrapper such as BooleanFlagValue, is
                // unequal regardless of its flag.
                if(this.flag == ((BooleanValue3)other).flag) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hash(this.flag);
    }

    public BooleanValue3() {
        super(0);
    }
}
