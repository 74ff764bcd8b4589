/*
 * A view that CacheKey3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaKey {
    MediaType getTrackType();
}
