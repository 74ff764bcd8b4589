/*
 * A view that StoryAttachment3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StoryAttachmentLike {
    MediaAttachmentLike getMediaAttachment();
}
