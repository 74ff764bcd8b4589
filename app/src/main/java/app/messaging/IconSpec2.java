/*
 * Describes an icon by size and two resource ids, with two preset specs built at class
 * initialization.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class IconSpec2 extends DataClassSuper {
    public static final IconSpec2 SMALL_SPEC;
    public static final IconSpec2 LARGE_SPEC;

    public int labelResId;
    public int iconResId;
    public IconSize size;

    public IconSpec2() {
        super(0);
    }

    static {
        // Each preset uses the same id for icon and label. The presets differ in size and ids, so
        // SMALL_SPEC and LARGE_SPEC never compare equal.
        IconSpec2 small = new IconSpec2();
        small.size = IconSize.SIZE_32;
        small.iconResId = 2132410370;
        small.labelResId = 2132410370;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SMALL_SPEC = small;

        IconSpec2 large = new IconSpec2();
        large.size = IconSize.SIZE_36;
        large.iconResId = 2132410486;
        large.labelResId = 2132410486;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LARGE_SPEC = large;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconSpec2)) return false;
        IconSpec2 that = (IconSpec2) other;
        // size is compared by reference.
        return this.size == that.size
            && this.iconResId == that.iconResId
            && this.labelResId == that.labelResId;
    }

    @Override
    public int hashCode() {
        // With size term h, iconResId 1 and labelResId 2, the result is (h + 1) * 31 + 2.
        return (CoroutineUtils.hashOf(size) + iconResId) * 31 + labelResId;
    }

}
