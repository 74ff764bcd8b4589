/*
 * The view of a GraphQL model that a node's options give (SettingRefNode, AttachmentModel). Its
 * members come with the callers that use them.
 */
package app.messaging;

public interface AuthorHolderView {
}
