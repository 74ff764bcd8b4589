/*
 * A view that MediaSourceHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaSource3 {
    MediaSourceSpec getMediaSource();
}
