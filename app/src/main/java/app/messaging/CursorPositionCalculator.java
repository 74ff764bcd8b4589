/*
 * Returns a text offset's primary or secondary horizontal position from a LayoutWrapper and caches
 * only the last result in lastIndex and x. With upstream affinity, an offset that starts a line
 * counts as the previous line's, and landing on a line edge changes the cache key.
 */
package app.messaging;

import android.text.Layout;

public final class CursorPositionCalculator {
    public LayoutWrapper layoutWrapper;
    /**
     * Holds the last key, offset * 4 + variant; x holds its position.
     */
    public int lastIndex;
    public float x;

    public static final float getHorizontalPosition(CursorPositionCalculator calculator, int offset, boolean upstream, boolean cacheResult, boolean primary) {
        int variant = 1;
        int atLineBoundary;
        if (upstream) {
            LayoutWrapper wrapper = calculator.layoutWrapper;
            Layout layout = wrapper.layout;
            int line;
            // Offsets at or before 0 use the first line, and offsets at or past the text length
            // use the last.
            if (offset <= 0) {
                line = 0;
            } else if (offset >= BrowserHelpers.textLength(layout)) {
                line = layout.getLineCount() - 1;
            } else {
                line = layout.getLineForOffset(offset);
                int lineStart = layout.getLineStart(line);
                int lineEnd = layout.getLineEnd(line);
                if ((lineStart == offset || lineEnd == offset) && lineStart == offset) {
                    line--;
                }
            }
            int lineStart = wrapper.layout.getLineStart(line);
            int lineEnd = wrapper.getLineEnd(line);
            if (offset == lineStart || offset == lineEnd) {
                atLineBoundary = 1;
            } else {
                atLineBoundary = 0;
            }
        } else {
            atLineBoundary = 0;
        }
        // the cache key packs the offset together with the direction and line-boundary variant
        int offsetKey = offset * 4;
        // variant is 1 for primary, 0 at a line edge, 3 for secondary, 2 at an edge; offset 5
        // secondary at an edge gives key 22.
        if (primary) {
            if (atLineBoundary != 0) {
                variant = 0;
            }
        } else {
            variant = 3;
            if (atLineBoundary != 0) {
                variant = 2;
            }
        }
        int key = offsetKey + variant;
        float position;
        if (calculator.lastIndex == key) {
            position = calculator.x;
        } else {
            LayoutWrapper wrapper = calculator.layoutWrapper;
            if (primary) {
                position = wrapper.getPrimaryHorizontal(offset, upstream);
            } else {
                position = wrapper.getSecondaryHorizontal(offset, upstream);
            }
            // Without cacheResult, the stored key and position are left unchanged.
            if (cacheResult) {
                calculator.lastIndex = key;
                calculator.x = position;
                return position;
            }
        }
        return position;
    }
}
