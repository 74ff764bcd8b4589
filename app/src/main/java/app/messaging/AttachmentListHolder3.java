/*
 * The interface that IconContainer and ReactionSummaryNode implement under this name, with the
 * methods they override.
 */
package app.messaging;

public interface AttachmentListHolder3 {
    AttachmentListProvider getAttachmentList();
}
