/*
 * The story attachment of an XMA: its preview fields and its title, read by the snippet creators.
 */
package app.messaging;

public interface XmaStoryAttachment {
    GraphQLTreeNode getPreviewFields();

    String getTitle();
}
