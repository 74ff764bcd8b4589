/*
 * The interface that VideoHolder3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface VideoHolderModel {
    String getId();
    VideoSizeModel getMediaInfo2();
}
