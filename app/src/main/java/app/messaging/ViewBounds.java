/*
 * Immutable int dimensions and a visibility flag, compared field by field and hashed in a base-31
 * scheme with depth added at the end.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ViewBounds extends DataClassSuper {
    public final int width;
    public final boolean visible;
    public final int height;
    public final int depth;

    /**
     * The arguments run width, height, visible, depth, which differs from the field declaration
     * order.
     */
    public ViewBounds(int i, int i2, boolean z, int i3) {
        super(0);
        this.width = i;
        this.visible = z;
        this.height = i2;
        this.depth = i3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBounds)) {
            return false;
        }
        ViewBounds viewBounds = (ViewBounds) obj;
        return this.width == viewBounds.width && this.visible == viewBounds.visible && this.height == viewBounds.height && this.depth == viewBounds.depth;
    }

    @Override
    public int hashCode() {
        // For width 2 and height 3 the seed is ((2 * 31) + 3) * 31 = 2015; visible is then mixed
        // in and depth is added without being scaled.
        return BooleanHashHelper.hashBooleanWithSeed(this.visible, ((this.width * 31) + this.height) * 31) + this.depth;
    }
}
