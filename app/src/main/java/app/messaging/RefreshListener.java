/*
 * Refresh trigger with no arguments, plus a callback receiving a BitmapRef.
 */
package app.messaging;

public interface RefreshListener {
    void onRefresh();

    void onRefreshed(BitmapRef bitmapRef);
}
