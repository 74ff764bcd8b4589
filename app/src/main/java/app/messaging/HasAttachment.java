/*
 * The interface that AttachmentNode6 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface HasAttachment {
    String getMediaUrl();
}
