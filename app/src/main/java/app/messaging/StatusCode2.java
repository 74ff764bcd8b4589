/*
 * Holds a boxed status code with an optional message; the hash turns the code into one of two
 * status names before combining it with the message hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StatusCode2 extends DataClassSuper {
    public Integer code;
    public String message;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StatusCode2) {
                StatusCode2 statusCode2 = (StatusCode2) other;
                if (this.code == statusCode2.code && Preconditions2.areEqual(this.message, statusCode2.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unboxes code, so hashing requires code to be non-null.
        int intValue = this.code.intValue();
        // Only the value 1 selects the updated-status name; every other value, such as 0 or 2,
        // maps to the no-action name.
        String statusKey = 1 == intValue ? "SUBSCRIPTION_STATUS_UPDATED" : "NO_ACTION_NEEDED";
        // Passes both the chosen name and the raw int to BundleReader.enumHash and adds the
        // message hash from MiscUtils.hashCodeOrZero.
        return BundleReader.enumHash(statusKey, intValue) + MiscUtils.hashCodeOrZero(this.message);
    }

    public StatusCode2() {
        super(0);
    }
}
