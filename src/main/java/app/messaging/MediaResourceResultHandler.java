/*
 * Handles the OperationResult of a media upload for one source resource, reporting through the
 * AudioUploadHandler passed in. A null result value counts as failure: the error description is
 * logged with the source's tracking id and, when a pending key was given, that entry is removed
 * from the upload queue. Otherwise the upload service updates the source resource with the
 * returned one, identifying strings for both resources are gathered, and success is logged. The
 * function always returns null, so callers use it only for these side effects.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.base.Function;

import java.util.AbstractCollection;

public final class MediaResourceResultHandler implements Function {
    public final AudioUploadHandler controller;
    public final MediaResource sourceResource;
    public final String pendingKey;

    public MediaResourceResultHandler(AudioUploadHandler controller, MediaResource sourceResource, String pendingKey) {
        this.controller = controller;
        this.sourceResource = sourceResource;
        this.pendingKey = pendingKey;
    }

    @Override
    public Object apply(Object operationResult) {
        OperationResult result = (OperationResult) operationResult;
        Preconditions2.checkNotNull(result);
        MediaResource mediaResource = (MediaResource) result.getResultValue();
        // The upload result carries the new MediaResource, so a missing value is the only failure
        // signal checked here.
        if (mediaResource == null) {
            AudioUploadHandler.getUploadLogger(controller).logFailure(result.errorDescription, sourceResource.trackingId);
            // A null pendingKey means nothing was queued for this upload, so there is no entry to
            // remove.
            if (pendingKey != null) {
                AudioUploadHandler.getUploadQueue(controller).removePending(pendingKey, null, 4, 1108);
            }
        } else {
            ((MediaResourceUpdater) ServiceLocator7.resolve(controller.uploadService)).update(sourceResource, mediaResource);
            AbstractCollection placeHolder = CollectionFactory.newCollection();
            CallModelFactory.addTo(sourceResource, placeHolder);
            CallModelFactory.addTo(mediaResource, placeHolder);
            placeHolder.add(String.valueOf(sourceResource.mediaId));
            placeHolder.add(String.valueOf(sourceResource.position));
            AudioUploadHandler.getUploadLogger(controller).logSuccess(sourceResource.trackingId);
            if (pendingKey != null) {
                AudioUploadHandler.getUploadQueue(controller);
            }
        }
        return null;
    }
}
