/*
 * Value object over a count, a label and two float offsets, with field-by-field equality.
 */
package app.messaging;

public final class LayoutMetrics2 {
    public int count;
    public String label;
    public float offsetX;
    public float offsetY;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutMetrics2)) {
            return false;
        }
        LayoutMetrics2 obj2 = (LayoutMetrics2) obj;
        // Floats are compared with !=, so a NaN offset never matches and 0.0 matches -0.0. A null
        // label on this object throws NullPointerException.
        if (this.offsetX != obj2.offsetX || this.offsetY != obj2.offsetY || !this.label.equals(obj2.label) || this.count != obj2.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fixed seed through offsetX and offsetY, then label and count, multiplying by
        // 31 between steps.
        int hash = LayoutHelpers.combineHashFloat(LayoutHelpers.combineHashFloat(932077, this.offsetX) * 31, this.offsetY);
        return (StringHashing.combineHash(this.label, hash) * 31 + this.count) * 31;
    }
}
