/*
 * A model node that may carry a caption.
 */
package app.messaging;

public interface CaptionHolderApi {
    CaptionApi getCaption();
}
