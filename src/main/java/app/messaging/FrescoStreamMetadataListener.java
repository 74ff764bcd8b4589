/*
 * Turns a metadata result into an InputStream for a StreamCallback. It prefers the persistent
 * file, then the e2ee destination file. When neither path is usable, it submits a fetch to the
 * image pipeline and adapts that result into the same callback.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class FrescoStreamMetadataListener implements MetadataListener {
    public final StreamCallback callback;
    public final FrescoRequestHelper metadataHelper;
    public final Context context;
    public final Uri uri;

    public FrescoStreamMetadataListener(Context context0, Uri uri, StreamCallback callback, FrescoRequestHelper frescoRequestHelper) {
        this.callback = callback;
        this.metadataHelper = frescoRequestHelper;
        this.context = context0;
        this.uri = uri;
    }

    @Override
    public void onImageLoaded(BitmapRef bitmapRef) {
    }

    @Override
    public void onMetadataProgress(MediaMetadata mediaMetadata, String keyPk) {
    }

    @Override
    public void onMetadata(CacheEntry3 cacheEntry, String attachmentId) {
        InputStream iStream = null;
        // A null entry, or one that isMetadataError flags, ends with the callback receiving a null
        // stream.
        if (cacheEntry == null) {
            Logger4.logError("[MP] FrescoMediaManager", "processed metadata is null");
        } else if (!FrescoRequestHelper.isMetadataError(cacheEntry, attachmentId)) {
            Uri persistentPath = cacheEntry.persistentFilePath;
            // A candidate URI is used only when it and its path are non-null and isValidPath
            // accepts the path. Otherwise the destination URI is tried the same way.
            if (persistentPath == null || persistentPath.getPath() == null || !CollectionFactory.isValidPath(persistentPath.getPath())) {
                persistentPath = cacheEntry.e2eeDestinationUri;
                if (persistentPath == null || persistentPath.getPath() == null || !CollectionFactory.isValidPath(persistentPath.getPath())) {
                    // Neither local path is usable, so the pipeline result reaches the callback
                    // through StreamResultAdapter on a direct executor. The return keeps onStream
                    // from also being called with null below.
                    ImageRequest2 imageRequest = FrescoRequestHelper.buildImageRequest(this.uri, cacheEntry);
                    Disposable2 subscription = CustomPipeline.getInstance().getPipeline().submitFetch(imageRequest, FrescoRequestHelper.requestOptions);
                    subscription.subscribe(new StreamResultAdapter(this.callback, 0), DirectExecutor.INSTANCE);
                    return;
                }
            }
            iStream = AppUtils.openInputStream2(this.context, persistentPath);
        }
        this.callback.onStream(iStream);
    }
}
