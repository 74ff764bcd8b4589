package app.messaging;

/**
 * What ScrollOffsetListener implements: onScrollChanged.
 */
public interface ScrollListener2 {
    void onScrollChanged(int orientation, int i2, int i3, boolean z);
}
