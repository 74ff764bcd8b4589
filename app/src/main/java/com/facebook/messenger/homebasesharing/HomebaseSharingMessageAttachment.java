/*
 * Immutable value holding one message attachment's key, position, type, content token, MIME type
 * and size, read back through plain getters.
 */
package com.facebook.messenger.homebasesharing;

import app.messaging.Preconditions2;

public final class HomebaseSharingMessageAttachment {
    public final int attachmentIndex;
    public final long attachmentPk;
    public final int attachmentType;
    public final String contentToken;
    public final long fileSize;
    public final String mimeType;

    /**
     * The parameter order differs from the field order: the key comes first, then index and type,
     * then token, MIME type and size. Only contentToken is checked, before any field is set.
     * mimeType is stored as given, and the numeric values are not range-checked.
     */
    public HomebaseSharingMessageAttachment(long attachmentPk, int attachmentIndex, int attachmentType, String contentToken, String mimeType, long fileSize) {
        Preconditions2.checkNotNull(contentToken);
        this.attachmentPk = attachmentPk;
        this.attachmentIndex = attachmentIndex;
        this.attachmentType = attachmentType;
        this.contentToken = contentToken;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
    }

    public final String getContentToken() {
        return this.contentToken;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final long getAttachmentPk() {
        return this.attachmentPk;
    }

    public final int getAttachmentIndex() {
        return this.attachmentIndex;
    }

    public final int getAttachmentType() {
        return this.attachmentType;
    }
}
