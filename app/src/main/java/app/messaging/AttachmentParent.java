/*
 * A view that AttachmentNodeImpl implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AttachmentParent {
    PhotoHolder5 getGenericMedia();

    LinkWrapperParent getLinkPreview();

    SizedPhoto2 getStyle();
}
