/*
 * Pairs an Integer code with a SuppressionPolicy; equality needs both to match, and the hash mixes
 * in a name chosen from the code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SuppressionRecord extends DataClassSuper {

    public Integer code;

    public SuppressionPolicy policy;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof SuppressionRecord &&
                this.code == ((SuppressionRecord) other).code &&
                Preconditions2.areEqual(this.policy, ((SuppressionRecord) other).policy));
    }

    @Override
    public int hashCode() {
        // Mix the constant's name into the hash along with its value.
        String label;
        // Switching unboxes code, so a null code throws NullPointerException; 1 maps to
        // SuppressAndDeferToClose, 2 to Ineligible, and every other value, such as 0 or 3, falls
        // to SuppressIndefinitely.
        switch (this.code) {
            case 1:
                label = "SuppressAndDeferToClose";
                break;
            case 2:
                label = "Ineligible";
                break;
            default:
                label = "SuppressIndefinitely";
        }
        // The code and its label are combined first, and that result becomes the seed that is
        // combined with policy.
        return CoroutineUtils.combineHash(this.policy, BundleReader.combineNameHash(label, this.code));
    }

    public SuppressionRecord() {
        super(0);
    }
}
