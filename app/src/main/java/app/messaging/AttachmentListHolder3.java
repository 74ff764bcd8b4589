/*
 * A holder of an attachment list, as ListOptions.getAttachments returns it.
 */
package app.messaging;

public interface AttachmentListHolder3 {
    AttachmentListProvider getAttachmentList();
}
