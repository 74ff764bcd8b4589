/*
 * Pairs a label with an integer category code; the hash folds in a category name picked from that
 * code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CategorizedLabel extends DataClassSuper {
    public Integer category;
    public String label;

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if ((obj instanceof CategorizedLabel)
                && Preconditions2.areEqual(this.label, ((CategorizedLabel) obj).label)
                && this.category == ((CategorizedLabel) obj).category) {
            if (Preconditions2.isValid()) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str;
        int hashCodeOrZero = CoroutineUtils.hashCodeOrZero(this.label);
        // category is unboxed here, so a null category makes hashCode throw NullPointerException.
        int intValue = this.category.intValue();
        // Codes 1, 2 and 3 pick PAGE_POST, SENSOR and USER; every other code, including 0 or
        // negatives, falls to AD. Example: category 2 adds "SENSOR".hashCode() + 2 to the label
        // hash before the final multiply.
        if (intValue == 1) {
            str = "PAGE_POST";
        } else if (intValue == 2) {
            str = "SENSOR";
        } else if (intValue != 3) {
            str = "AD";
        } else {
            str = "USER";
        }
        return (hashCodeOrZero + (str.hashCode() + intValue)) * 31 * 31 * 31 * 31;
    }

    public CategorizedLabel() {
        super(0);
    }
}
