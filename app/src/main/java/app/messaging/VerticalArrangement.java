/*
 * Exposes a float fling factor and a nested pre-fling hook taking two int arrays.
 */
package app.messaging;

public interface VerticalArrangement {
    float getFlingFactor();

    void onNestedPreFling(BrowserSettings browserSettings, int[] iArr, int[] iArr2, int i);
}
