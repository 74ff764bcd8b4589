/*
 * Holds a depth and an index with value equality. Equality and hash both use the float's bit
 * pattern, so they agree.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CardStackLayer extends DataClassSuper {
    public float depth;
    public int index;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, matching
            // floatToIntBits in hashCode.
            return (obj instanceof CardStackLayer) && this.index == ((CardStackLayer) obj).index && Float.compare(this.depth, ((CardStackLayer) obj).depth) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: depth 1.0 has bits 1065353216, and index 2 adds 62, giving 1065353278.
        return Float.floatToIntBits(this.depth) + (this.index * 31);
    }

    public CardStackLayer() {
        super(0);
    }
}
