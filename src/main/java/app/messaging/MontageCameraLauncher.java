/*
 * Reopens the thread view with the camera requested when the montage composer asks to open the
 * camera. The context is held through a weak reference so the launcher does not keep it alive, and
 * if it has already been collected the request is dropped without any feedback. The thread key and
 * session for the new intent come from the launch params given at construction.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.lang.ref.WeakReference;

public final class MontageCameraLauncher implements MontageCameraCallbacks {
    public final WeakReference contextRef;
    public final MontageLaunchParams host;

    public MontageCameraLauncher(MontageLaunchParams montageLaunchParams, WeakReference weakReference) {
        this.contextRef = weakReference;
        this.host = montageLaunchParams;
    }

    @Override
    public final void openCamera(MontageComposerFragmentParams montageComposerFragmentParams) {
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            MontageLaunchParams montageLaunchParams = this.host;
            Intent createIntent = MsysThreadViewActivity.createIntent(context, montageLaunchParams.threadKey, montageLaunchParams.session, HeterogeneousMap.create());
            createIntent.putExtra("extra_open_camera", true);
            ActivityLauncher.launch(context, createIntent);
        }
    }
}
