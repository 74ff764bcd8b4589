/*
 * Exposes a float scroll factor and a nested pre-scroll hook taking two int arrays.
 */
package app.messaging;

public interface HorizontalArrangement {
    float getScrollFactor();

    void onNestedPreScroll(BrowserSettings browserSettings, BrowserConfig browserConfig, int[] iArr, int[] iArr2, int i);
}
