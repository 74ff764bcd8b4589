/*
 * Despite its name this class holds no logic: it groups a ValueAnimator, a ViewStub, the user
 * session, a MediaPickerPopupVideoView, a ThreadKey, a MediaResource and two collaborators.
 * Whatever drives an inline video preview reads and writes these public fields directly.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.ViewStub;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.picker.MediaPickerPopupVideoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class InlineVideoController {
    public ValueAnimator animator;
    public ViewStub stub;
    public FbUserSession userSession;
    public MediaPickerPopupVideoView videoView;
    public ThreadKey threadKey;
    public MediaType3 listener;
    public MediaResource mediaResource;
    public LoadingIndicatorHolder repository;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean visible;
}
