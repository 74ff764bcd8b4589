/*
 * A shared item read for its image.
 */
package app.messaging;

public interface ShareWrapperFields {
    ShareImageFields getShareImage();
}
