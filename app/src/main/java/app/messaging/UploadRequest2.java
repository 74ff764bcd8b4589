package app.messaging;

/**
 * A media upload request: the kind of upload, where it goes (the relative url prefix), the key
 * of the response data that carries its result, the attachment's caption, whether the server
 * sends the message, and whether this request is a retry of an earlier one.
 */
public final class UploadRequest2 {

    public final String uploadType;
    public final String relativeUrlPrefix;
    public final String expectedResponseDataKey;
    public final String attachmentCaption;
    public final boolean sendMessageByServer;
    public final boolean isRetry;

    public UploadRequest2(String uploadType, String relativeUrlPrefix, String expectedResponseDataKey,
            String attachmentCaption, boolean sendMessageByServer, boolean isRetry) {
        this.uploadType = uploadType;
        this.relativeUrlPrefix = relativeUrlPrefix;
        this.expectedResponseDataKey = expectedResponseDataKey;
        this.attachmentCaption = attachmentCaption;
        this.sendMessageByServer = sendMessageByServer;
        this.isRetry = isRetry;
    }
}
