/*
 * The attachment of a reply, kept in ReplyMetadata; the metadata uses no members of it.
 */
package app.messaging;

public class ReplyAttachment {
}
