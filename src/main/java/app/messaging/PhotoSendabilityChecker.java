/*
 * Decides whether a media resource can be sent as a photo: it needs a file path and the PHOTO
 * type, and is accepted outright if cached, otherwise only when a non-empty upload token can be
 * resolved for its upload key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class PhotoSendabilityChecker {

    public final PhotoSendabilityHelper mediaStore =
        (PhotoSendabilityHelper) ServiceLocator6.get(147842);

    public final boolean canSendPhoto(FbUserSession session, MediaResource resource) {
        boolean result;
        // The session must be non-null even when the resource is rejected without using it.
        Preconditions2.checkNotNullAt(session, 0);
        if (resource.filePath == null) {
            result = false;
        } else {
            MediaType3 mediaType = resource.type;
            if (mediaType != MediaType3.PHOTO) {
                return false;
            }
            if (!resource.isCached) {
                MediaUploadKey key = MediaUploadKey.fromResource(resource);
                String token = PhotoSendabilityHelper.resolveToken(session, mediaStore, key);
                int tokenLength = token.length();
                result = tokenLength == 0 ? false : true;
            } else {
                result = true;
            }
        }
        return result;
    }
}
