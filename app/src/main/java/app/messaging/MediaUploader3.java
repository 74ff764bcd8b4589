/*
 * Declares media upload: uploadMedia takes the session, destination, composer data, resource, an
 * int index and a flag. getPendingItems returns a raw Set, so callers must cast its elements.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface MediaUploader3 {
    java.util.Set getPendingItems();

    boolean hasPending();

    void uploadMedia(FbUserSession fbUserSession, app.messaging.UploadDestination destination,
                     ComposerParamsData composerParamsData, MediaResource mediaResource, int index, boolean flag);
}
