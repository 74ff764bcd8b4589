/*
 * A view that ForwardingUriListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.net.Uri;

public interface ImageRequestListener {
    void onImageRequested(Uri uri, int i);

    void onImageResult(Uri uri, ImageRequestInfo imageRequestInfo, Integer status, int i);

    void onImageProgress(Uri uri, Integer current, Integer total, int i);
}
