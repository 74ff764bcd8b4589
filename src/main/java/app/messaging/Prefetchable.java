/*
 * A view that TypefacePrefetcher implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface Prefetchable {
    void onPrefetch(Object ctx);
}
