/*
 * Declares a callback for a Bitmap with a BitmapRef and a key, and one for a Throwable.
 */
package app.messaging;

import android.graphics.Bitmap;

public interface BitmapCallback3 {
	void onBitmapLoaded(Bitmap bitmap, BitmapRef bitmapRef, String key);

	void onFailure(Throwable throwable);
}
