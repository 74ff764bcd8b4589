package app.messaging;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.facebook.screencast.ui.ScreencastActivity;

/**
 * Keeps together what is needed to start screen capture from ScreencastActivity: the
 * MediaProjectionManager, the result Intent and the activity. The constructor takes the intent
 * first, then the manager, then the activity.
 */
public final class ProjectionHolder {
    public final MediaProjectionManager manager;
    public final Intent intent;
    public final ScreencastActivity activity;

    public ProjectionHolder(Intent intent, MediaProjectionManager mediaProjectionManager, ScreencastActivity activity) {
        this.manager = mediaProjectionManager;
        this.intent = intent;
        this.activity = activity;
    }
}
