/*
 * Holds an id, a label and a PurchasePriceCurrencyAmount status; all three must match for
 * equality, and the hash weights them by position.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StatusRecord2 extends DataClassSuper {
    public String id;
    public String label;
    public PurchasePriceCurrencyAmount status;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StatusRecord2) {
                StatusRecord2 statusRecord2 = (StatusRecord2) other;
                // Checks id, then label, then status, returning false at the first difference.
                if (Preconditions2.areEqual(this.id, statusRecord2.id) && Preconditions2.areEqual(this.label, statusRecord2.label) && Preconditions2.areEqual(this.status, statusRecord2.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = MiscUtils.hashCodeOrZero(this.id);
        // Multiplies the id hash by 31 and adds the label hash; an id hash of 2 with a label hash
        // of 5 gives 67.
        int result = (idHash * 31) + MessagingHelpers2.safeHash(this.label);
        // Scales that partial result by 31 again before CoroutineUtils.addHash folds in status.
        return CoroutineUtils.addHash(this.status, result * 31);
    }

    public StatusRecord2() {
        super(0);
    }
}
