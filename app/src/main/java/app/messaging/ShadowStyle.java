/*
 * Mutable shadow parameters of size, spacing and elevation, with two presets built once at class
 * load. Equality uses Float.compare on all three fields, and the hash chains them in the same
 * order. The presets are ordinary instances with public fields, so writing to one changes it for
 * every caller.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public class ShadowStyle extends DataClassSuper {
    public static final ShadowStyle SMALL_PRESET;
    public static final ShadowStyle LARGE_PRESET;
    public float size;
    public float spacing;
    public float elevation;

    static {
        ShadowStyle small = new ShadowStyle();
        small.size = 35.0f;
        small.spacing = 2.5f;
        small.elevation = 6.0f;
        // Each preset is fenced separately, so its own field stores are ordered before its static
        // field is assigned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SMALL_PRESET = small;

        ShadowStyle large = new ShadowStyle();
        // The large preset has a larger size and elevation but less spacing than the small one, so
        // none of its values can be scaled from the small preset.
        large.size = 42.0f;
        large.spacing = 2.0f;
        large.elevation = 12.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LARGE_PRESET = large;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShadowStyle)) return false;
        ShadowStyle other = (ShadowStyle) obj;
        // Float.compare keeps NaN equal to itself and tells 0.0f from -0.0f.
        return Float.compare(this.size, other.size) == 0 &&
                Float.compare(this.spacing, other.spacing) == 0 &&
                Float.compare(this.elevation, other.elevation) == 0;
    }

    @Override
    public int hashCode() {
        // The size hash seeds the chain, spacing is folded in next and elevation last.
        int hash = MiscUtils.combineFloatHash(LayoutHelpers.hashFloat(this.size), this.spacing);
        return LayoutHelpers.combineHashFloat(hash, this.elevation);
    }

    public ShadowStyle() {
        super(0);
    }
}
