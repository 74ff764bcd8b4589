/*
 * Holds BitmapRef views by index and by int group, with primary and secondary views and a clear.
 */
package app.messaging;

public interface BitmapCache3 {
    default BitmapRef getViewAt(int index) {
        return null;
    }

    default void addView(BitmapRef view, int viewGroup) {
    }

    boolean contains(int viewGroup);

    default void removeView(BitmapRef view, int viewGroup) {
    }

    void clear();

    default BitmapRef getPrimaryView() {
        return null;
    }

    default BitmapRef getSecondaryView() {
        return null;
    }
}
