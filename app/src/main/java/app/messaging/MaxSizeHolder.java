package app.messaging;

/**
 * Keeps two SizeSpecs and an optional parent, and precomputes max as the largest of their sizes.
 */
public final class MaxSizeHolder {
    public final SizeSpec first;
    public final SizeSpec second;

    public final SizeParent parent;

    public final int max;

    public MaxSizeHolder(SizeParent sizeParent, SizeSpec sizeSpec, SizeSpec sizeSpec2) {
        this.first = sizeSpec;
        this.second = sizeSpec2;
        this.parent = sizeParent;
        int i = sizeSpec.size;
        // A missing second spec or parent spec counts as 0, while first must be non-null. For
        // sizes 5, none and 8, max is 8. If first's size is -3 and the others are missing, max is
        // 0.
        int i2 = sizeSpec2 != null ? sizeSpec2.size : 0;
        int i3 = 0;
        if (sizeParent != null) {
            SizeSpec sizeSpec3 = sizeParent.spec;
            if (sizeSpec3 != null) {
                i3 = sizeSpec3.size;
            }
        }
        this.max = Math.max(i, Math.max(i2, i3));
    }
}
