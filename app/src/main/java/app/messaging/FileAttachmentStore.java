/*
 * The store of file attachments; FileAttachmentStoreHolder keeps one.
 */
package app.messaging;

public interface FileAttachmentStore {
}
