/*
 * Immutable id with a float width and height. Equality uses Float.compare for the two floats, so
 * NaN equals NaN and 0.0f differs from -0.0f.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Dimensions7 extends DataClassSuper {

    public final int id;
    public final float width;
    public final float height;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Dimensions7) && this.id == ((Dimensions7) obj).id && Float.compare(this.width, ((Dimensions7) obj).width) == 0 && Float.compare(this.height, ((Dimensions7) obj).height) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id times 31 is combined with width, and then height's raw bits are added. For height
        // 1.0f that adds Float.floatToIntBits(1.0f) = 1065353216, and any int overflow wraps.
        return MiscUtils.combineFloatHash(this.id * 31, this.width) + Float.floatToIntBits(this.height);
    }

    public Dimensions7(int id, float width, float height) {
        super(0);
        this.id = id;
        this.width = width;
        this.height = height;
    }
}
