/*
 * A view that PreviewImageLoadListener, MediaSendImageListener implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.net.Uri;

public interface MediaLoadListener {
    void onResolved(Uri mediaUri, int width, int height, int rotation);

    void onError(Throwable error);

    void onBitmap(Bitmap bitmap);
}
