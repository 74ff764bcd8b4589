/*
 * A view that MessengerNudityProtectionODMLInferencing implements. It holds only the methods that
 * the implementer marks @Override.
 */
package X;

import android.graphics.Bitmap;
import app.messaging.PendingRequest;
import kotlin.coroutines.Continuation;

public interface BitmapEncoder {
    Object encodeBitmap(Bitmap b, PendingRequest tp, String key, Continuation continuation, byte[] imageData);
}
