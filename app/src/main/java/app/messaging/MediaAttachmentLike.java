/*
 * A view that MediaAttachment6 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaAttachmentLike {
    MediaHolderLike getMediaHolder();
}
