/*
 * Wraps any success value, possibly null, as a result that implements three result interfaces.
 * Equality, hashing and the Success(value=...) text are all based on that value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SuccessValue extends DataClassSuper implements ResultType3, ResultValue2, ResultState3 {
    public Object value;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SuccessValue) && Preconditions2.areEqual(this.value, ((SuccessValue) obj).value);
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, so an instance holding null can still be hashed.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public String toString() {
        return MessagingUtils2.formatWithParen("Success(value=", this.value);
    }

    public SuccessValue() {
        super(0);
    }
}
