/*
 * A view that MediaHolder21 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaHolderApi {
    CountListProvider getMedia();
}
