/*
 * Passes each image request event to two listeners with the same arguments, primary first and then
 * secondary. In all three callbacks the uri is checked for null before either listener is called.
 */
package app.messaging;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;


public final class ForwardingUriListener implements ImageRequestListener {
    public final ImageRequestListener primary;
    public final FailureReceiver secondary;

    public ForwardingUriListener(FailureReceiver secondary, ImageRequestListener primary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onImageRequested(Uri uri, int i) {
        Intrinsics.checkNotNull(uri);
        // A null uri throws before either listener sees the event. An exception thrown by primary
        // also stops secondary from receiving it.
        this.primary.onImageRequested(uri, i);
        this.secondary.onImageRequested(uri, i);
    }

    @Override
    public void onImageResult(Uri uri, ImageRequestInfo imageRequestInfo, Integer status, int i) {
        Intrinsics.checkNotNull(uri);
        this.primary.onImageResult(uri, imageRequestInfo, status, i);
        this.secondary.onImageResult(uri, imageRequestInfo, status, i);
    }

    @Override
    public void onImageProgress(Uri uri, Integer current, Integer total, int i) {
        Intrinsics.checkNotNull(uri);
        this.primary.onImageProgress(uri, current, total, i);
        this.secondary.onImageProgress(uri, current, total, i);
    }
}
