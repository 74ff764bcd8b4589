/*
 * Gathers what handling one attachment needs: a user session, sender, uploader and encoder
 * collaborators, a cache, a listener, a MediaResource and the MIME type and path strings. Nothing
 * here checks that mimeType or path match the resource.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class AttachmentState3 {
    public FbUserSession userSession;
    public AttachmentSender sender;
    public AttachmentUploader uploader;
    public AttachmentEncoder encoder;
    public UploadRequest2 cache;
    public ViewerContextHolder2 listener;
    public MediaResource mediaResource;
    public String mimeType;
    public String path;
}
