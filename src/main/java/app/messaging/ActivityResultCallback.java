/*
 * Routes activity results to one of several screens, choosing by kind. Kind 0 finishes a web file
 * chooser and uploads the picked files in the background. Kind 1 passes the result to the bug
 * reporter image picker. Kinds 2 and 3 start or resume screencast capture. Any other kind treats
 * the result as a camera permission answer. The target object must match the kind, or the cast
 * fails.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerFragment;
import com.facebook.screencast.ui.ScreencastActivity;

import java.util.concurrent.Executor;

public final class ActivityResultCallback implements ResultCallback6 {
    public final int kind;
    public final Object target;

    public ActivityResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        // kind is fixed at construction and decides both how target is cast and how obj is read.
        switch (this.kind) {
            case 0:
                FileChooserFragment fileChooserFragment = (FileChooserFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Executor executor = FileChooserFragment.BACKGROUND_EXECUTOR;
                Intent intent = activityResult.getData();
                int i2 = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK. Any other code, or an OK result with no data, is
                // treated as a cancellation.
                if (i2 != -1 || intent == null) {
                    FileChooserFragment.onResultCancelled(fileChooserFragment);
                    return;
                }
                // The file chooser parser turns the returned intent into the Uri array that is
                // passed to the upload.
                Uri[] uriArrParseResult = WebChromeClient.FileChooserParams.parseResult(i2, intent);
                FileCallback fileCallback = fileChooserFragment.pendingCallback;
                // Pending state is cleared before the upload starts, so a later result finds no
                // callback and skips the upload.
                fileChooserFragment.pendingCallback = null;
                fileChooserFragment.pendingParams = null;
                if (fileCallback != null) {
                    Context applicationContext = fileChooserFragment.requireContext().getApplicationContext();
                    // The upload runs on the fragment's shared background executor. It gets the
                    // application context's resolver and main executor together with the callback
                    // and the parsed Uris.
                    FileChooserFragment.BACKGROUND_EXECUTOR.execute(new UploadTask(applicationContext.getContentResolver(), fileCallback, applicationContext.getMainExecutor(), uriArrParseResult));
                    return;
                }
                return;
            case 1:
                ((BugReporterImagePickerFragment) this.target).onImageResult((ActivityResult) obj);
                return;
            case 2:
                // Kind 2 ignores the result object and starts capture with the activity's
                // projection manager.
                ScreencastActivity screencastActivity = (ScreencastActivity) this.target;
                ScreencastActivity.startCapture(screencastActivity.projectionManager, screencastActivity);
                return;
            case 3:
                ActivityResult activityResult2 = (ActivityResult) obj;
                ScreencastActivity screencastActivity2 = (ScreencastActivity) this.target;
                MediaProjectionManager mediaProjectionManager = screencastActivity2.projectionManager;
                Preconditions2.checkNotNullArgument(activityResult2);
                ScreencastActivity.handleProjectionResult(mediaProjectionManager, activityResult2, screencastActivity2);
                return;
            default:
                // Every kind above 3 lands here and expects obj to be a non-null Boolean telling
                // whether the permission was granted.
                Preconditions2.checkNotNullAt((Boolean) obj, 0);
                CameraPermissionFragment cameraPermissionFragment = (CameraPermissionFragment) this.target;
                if (!((Boolean) obj).booleanValue()) {
                    // After a denial, a false rationale answer means the user can no longer be
                    // asked, so the denial is recorded as permanent. For example, denied with no
                    // rationale gives permanentlyDenied true.
                    cameraPermissionFragment.permanentlyDenied = !cameraPermissionFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                    CameraPermissionFragment.onPermissionDenied(cameraPermissionFragment);
                    return;
                } else {
                    // A grant always resets the permanent-denial flag before the grant handler
                    // runs.
                    cameraPermissionFragment.permanentlyDenied = false;
                    CameraPermissionFragment.onPermissionGranted(cameraPermissionFragment);
                    return;
                }
        }
    }
}
