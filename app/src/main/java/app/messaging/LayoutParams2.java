/*
 * Immutable layout settings of two titles, a width, a height, an optional maxCount and two flags,
 * equal only when all seven match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LayoutParams2 extends DataClassSuper {
    public final String title;
    public final String subtitle;
    public final int width;
    public final int height;
    public final Integer maxCount;
    public final boolean isVisible;
    public final boolean isEnabled;

    /**
     * maxCount is the first parameter although it is the fifth field. width and height are
     * adjacent ints and isVisible and isEnabled are adjacent booleans, so a swap within either
     * pair compiles.
     */
    public LayoutParams2(Integer maxCount, String title, String subtitle, int width, int height, boolean isVisible, boolean isEnabled) {
        super(0);
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.maxCount = maxCount;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutParams2)) return false;
        LayoutParams2 that = (LayoutParams2) other;
        return Preconditions2.areEqual(this.title, that.title)
            && Preconditions2.areEqual(this.subtitle, that.subtitle)
            && this.width == that.width
            && this.height == that.height
            && Preconditions2.areEqual(this.maxCount, that.maxCount)
            && this.isVisible == that.isVisible
            && this.isEnabled == that.isEnabled;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHash(title);
        // With combined term c, width 10, height 20 and maxCount term 0, this gives ((c + 10) * 31
        // + 20) * 31 * 31 before the flags are mixed in.
        result = (((StringFormatter3.combineString(subtitle, result) + width) * 31 + height) * 31
            + StringFormatter3.hashOrZero(maxCount)) * 31;
        // isVisible goes first and isEnabled closes the hash.
        result = BoolHash.combine(isVisible, result);
        return BoolHash.finish(isEnabled, result);
    }

}
