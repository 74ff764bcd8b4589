/*
 * A view that VideoHolder7 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface VideoHolderApi {
    VideoItemApi getVideoItem();

    VideoDetailApi getVideoDetail();
}
