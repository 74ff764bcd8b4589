/*
 * Node interface with attachment, filter and sort holders plus a value string.
 */
package app.messaging;

public interface ListOptions extends GraphQlNodeMarker {
    AttachmentListHolder3 getAttachments();
    FilterListHolder getFilters();
    SortListOwner getSort();
    String getValue();
}
