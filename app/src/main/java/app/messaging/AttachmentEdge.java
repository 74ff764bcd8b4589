/*
 * An edge of an attachment list: it leads to one attachment item.
 */
package app.messaging;

public interface AttachmentEdge extends GraphQlNodeMarker {
    AttachmentItem getItem();
}
