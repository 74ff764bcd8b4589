/*
 * Mutable preview holder for a Drawable, a Uri, an IconType and a Boolean visibility that stays
 * null until set.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class MediaPreviewState {
   public Drawable drawable;
   public Uri uri;
   public IconType mediaInfo;
   public Boolean visible;

   public MediaPreviewState() {
   }

   public MediaPreviewState(int ignored) {
   }
}
