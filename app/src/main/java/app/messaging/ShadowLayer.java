/*
 * One layer of a layered shadow: its color, its offset and its blur radius. ShapeFactory builds
 * three of them, the first in its own color and the other two alike.
 */
package app.messaging;

import java.util.Objects;

public final class ShadowLayer {
    public final int color;
    public final int offset;
    public final float radius;

    public ShadowLayer(int color, int offset, float radius) {
        this.color = color;
        this.offset = offset;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowLayer)) {
            return false;
        }
        ShadowLayer that = (ShadowLayer) other;
        return color == that.color && offset == that.offset && Float.compare(radius, that.radius) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, offset, radius);
    }
}
