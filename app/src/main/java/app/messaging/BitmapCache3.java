/*
 * Holds BitmapRef views by index and by int group, with primary and secondary views and a clear.
 */
package app.messaging;

public interface BitmapCache3 {
    BitmapRef getViewAt(int index);

    void addView(BitmapRef view, int viewGroup);

    boolean contains(int viewGroup);

    void removeView(BitmapRef view, int viewGroup);

    void clear();

    BitmapRef getPrimaryView();

    default BitmapRef getSecondaryView() {
        return null;
    }
}
