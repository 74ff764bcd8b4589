/*
 * Value type pairing a suppression code with its reason string; equality and hashing use both
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SuppressionReason extends DataClassSuper {
    public final int code;
    public final String reason;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuppressionReason) {
                SuppressionReason suppressionReason = (SuppressionReason) obj;
                if (this.code != suppressionReason.code || !Preconditions2.areEqual(this.reason, suppressionReason.reason)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the reason into code * 31, matching equals so that equal pairs hash alike. For
        // example, two separately built instances of (1, "not_suppressed") give the same value.
        return IteratorUtil.addHashCode(this.reason, this.code * 31);
    }

    public SuppressionReason(int code, String reason) {
        super(0);
        this.code = code;
        this.reason = reason;
    }
}
