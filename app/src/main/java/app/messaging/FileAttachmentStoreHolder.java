/*
 * Final reference to one FileAttachmentStore, supplied at construction and shared with whoever
 * reads store.
 */
package app.messaging;

public final class FileAttachmentStoreHolder {
    public final FileAttachmentStore store;

    public FileAttachmentStoreHolder(FileAttachmentStore fileAttachmentStore) {
        super();
        this.store = fileAttachmentStore;
    }
}
