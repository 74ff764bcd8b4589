/*
 * Stand-in for the maker's UI component framework (not available): the sizes an icon is drawn at, each
 * a square of so many dips.
 */
package app.messaging;

public enum IconSize {
    SIZE_12(12),
    SIZE_16(16),
    SIZE_24(24),
    SIZE_32(32),
    SIZE_36(36),
    SIZE_88(88),
    SMALL(20),
    XSMALL(16),
    XXSMALL(12),
    SIZE_20(20);

    /** The icon's width and height, in dips. */
    public final int mSizeDp;

    IconSize(int sizeDp) {
        this.mSizeDp = sizeDp;
    }

    public int getSize() {
        return mSizeDp;
    }
}
