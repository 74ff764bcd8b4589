/*
 * Uploads image attachment data for a user session with upload options, returning a
 * ListenableFuture that completes asynchronously.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.google.common.util.concurrent.ListenableFuture;

public interface ImageUploader {
    ListenableFuture uploadImage(FbUserSession value, ImageAttachmentData attachment, UploadOptions options);
}
