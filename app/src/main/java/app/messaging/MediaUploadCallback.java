package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;

/**
 * Declares upload callbacks for start, cancel and a paused flag, plus a queued notice. The notice
 * carries the session, UploadDestination, composer data, MediaResource and int index, which are
 * the inputs of MediaUploader3.uploadMedia without its flag.
 */
public interface MediaUploadCallback {
    void onUploadStart();

    void onUploadCancel();

    void onUploadPaused(boolean paused);

    void onUploadQueued(FbUserSession fbUserSession, app.messaging.UploadDestination uploadDestination, ComposerParamsData composerParamsData, MediaResource mediaResource, int index);
}
