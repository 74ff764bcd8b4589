/*
 * The spacing scale that components use for padding, gaps and small sizes, each step so many dips.
 */
package app.messaging;

public enum SheetKey2 {
    XXSMALL(2),
    XSMALL(4),
    SMALL(8),
    MEDIUM(12),
    LARGE(16),
    XLARGE(24);

    /** The step's size, in dips. */
    public final int sizeDp;

    SheetKey2(int sizeDp) {
        this.sizeDp = sizeDp;
    }

    public int getValue() {
        return sizeDp;
    }

    public int getSize() {
        return sizeDp;
    }

    public int px() {
        return sizeDp;
    }

    /** The step as a dimension for a builder's setters. */
    public float toValue() {
        return sizeDp;
    }
}
