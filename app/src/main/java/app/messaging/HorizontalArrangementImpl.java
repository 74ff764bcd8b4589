/*
 * The two arrangements that pack a row's children against one side with no space between them:
 * variant 0 packs them at the start of the row and variant 1 at its end, where start is the left
 * in a left-to-right layout and the right in a right-to-left one.
 */
package app.messaging;

public final class HorizontalArrangementImpl implements HorizontalArrangement {
    public final int variant;

    public HorizontalArrangementImpl(int variant) {
        this.variant = variant;
    }

    /**
     * Packed children have no space between them.
     */
    @Override
    public float getScrollFactor() {
        return 0.0f;
    }

    /**
     * Writes each child's offset from the row's left edge into positions. For example, sizes
     * [10, 20] in a row of 100 give [0, 10] at the start and [70, 80] at the end, left to right.
     */
    @Override
    public void onNestedPreScroll(BrowserSettings density, BrowserConfig direction, int[] sizes, int[] positions, int totalSize) {
        boolean rtl = direction == BrowserConfig.Rtl;
        boolean atStart = variant == 0;
        // Right to left, the children are laid in reverse order, so the first child sits at the
        // right edge.
        int current = atStart != rtl ? 0 : totalSize - sum(sizes);
        for (int n = 0; n < sizes.length; n++) {
            int i = rtl ? sizes.length - 1 - n : n;
            positions[i] = current;
            current += sizes[i];
        }
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }
}
