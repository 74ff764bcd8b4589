/*
 * Starts a profile picture upload in several steps. It posts an in-progress status to the
 * uploadState LiveData, opens a performance marker tagged with the capture source, wraps the image
 * Uri in a photo MediaResource and starts the upload for the user session. The lazy sources supply
 * the status poster, the marker state and the upload state holder. The result goes through
 * UploadResultHandler to an UploadCallback, which holds the context, the session and this view
 * model.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProfilePictureViewModel extends ViewModel {
    public MutableLiveData uploadState;
    public CaptureHelper captureHelper;
    public LazyValue4 uploadStatusSource;
    public LazyValue4 uploadProgressSource;
    public LazyValue4 perfLoggerSource;
    public LazyValue4 uploadResultSource;
    public LazyValue4 errorSource;

    public final void uploadProfilePicture(Context context, Uri imageUri, FbUserSession fbUserSession, boolean isGallerySource) {
        // The Uri is checked before any status is posted or any marker is opened.
        Preconditions2.checkNotNull(imageUri);

        ((ThreadSummaryPoster) uploadStatusSource.getValue()).postStatus(uploadState, UploadStatus.IN_PROGRESS);

        UploadMarkerState markerState = (UploadMarkerState) perfLoggerSource.getValue();
        QuickPerformanceLogger perfLogger = ProviderFactory.getQuickPerformanceLogger(markerState.providerHolder.provider);
        int instanceId = markerState.instanceId;
        // The start, annotate and end of this marker must all use the same marker id and
        // instanceId to refer to one run. The annotation below therefore reuses both.
        perfLogger.markerStart(744820896, instanceId);
        perfLogger = ProviderFactory.getQuickPerformanceLogger(markerState.providerHolder.provider);
        // isGallerySource picks the annotation value: true gives "gallery" and false gives
        // "camera". The media origin below is CAMERA_CORE in both cases.
        perfLogger.markerAnnotate(744820896, instanceId, StringTable11.getString(106), isGallerySource ? "gallery" : "camera");

        UploadStateHolder uploadStateHolder = (UploadStateHolder) uploadResultSource.getValue();
        UploadCallback uploadCallback = new UploadCallback(context, fbUserSession, this);

        MediaResourceBuilder builder = new MediaResourceBuilder();
        builder.uri = imageUri;
        builder.type = MediaType3.ENT_PHOTO;
        builder.origin = MediaOrigin.CAMERA_CORE;
        MontageUtils.setSendSource(builder, MediaSource.PROFILE_PICTURE, MediaSendType.CAPTURE);
        MediaResource mediaResource = RectFactory.build(builder);

        ListenableFuture uploadFuture = ((ProfileUploader) ServiceLocator4.getService(fbUserSession, 148842)).uploadMedia(mediaResource, false);
        // The handler wraps uploadCallback. loadFromSource then ties it to uploadFuture, using the
        // value from the upload state holder. This method returns before the upload finishes.
        UploadResultHandler handler = new UploadResultHandler(uploadCallback, 8);
        MediaPickerFragment.loadFromSource(uploadStateHolder.value, handler, uploadFuture);
    }
}
