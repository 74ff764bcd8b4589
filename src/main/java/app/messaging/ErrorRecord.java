/*
 * Records a named value with a timestamp; two records are equal only when timestamp, name and
 * value all match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ErrorRecord extends DataClassSuper {
    public String name;
    public long timestamp;
    public String value;

    @Override
    public boolean equals(Object obj) {
        boolean z;
        boolean areEqual;
        boolean areEqual2;
        boolean areEqual3;
        if (this != obj) {
            if (!(obj instanceof ErrorRecord)) {
                return false;
            }
            // The cheap primitive timestamp test runs first, so mismatched records return false
            // before any object comparison.
            if (this.timestamp == ((ErrorRecord) obj).timestamp) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
            areEqual = Preconditions2.areEqual(this.name, ((ErrorRecord) obj).name);
            if (areEqual) {
                areEqual2 = true;
            } else {
                areEqual2 = false;
            }
            if (!areEqual2) {
                return false;
            }
            areEqual3 = Preconditions2.areEqual(this.value, ((ErrorRecord) obj).value);
            if (areEqual3) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built inside out: AppointmentEventHelper.hashLong(timestamp) seeds name
        // through StringFormatter3.hashWithSeed, and that result seeds value through
        // MessagingHelpers2.hashWithSeed, in the same field order as equals. A change to one
        // field's part here needs the matching change in equals, so that equal records still hash
        // alike.
        return MessagingHelpers2.hashWithSeed(
                this.value,
                StringFormatter3.hashWithSeed(
                        this.name,
                        AppointmentEventHelper.hashLong(this.timestamp)));
    }

    public ErrorRecord() {
        super(0);
    }
}
