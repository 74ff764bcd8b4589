package app.messaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * The image of a row: a bitmap, or an icon drawable tinted on a background colour, and whether the
 * row stands for a recipient (AudienceRowAdapter builds one per audience row).
 */
public final class ImageHolder5 {
   public final Bitmap imageSource;
   public final Drawable iconDrawable;
   public final int iconTintColor;
   public final int backgroundColor;
   public final boolean isRecipient;

   public ImageHolder5(Bitmap imageSource, Drawable iconDrawable, int iconTintColor, int backgroundColor, boolean isRecipient) {
      this.imageSource = imageSource;
      this.iconDrawable = iconDrawable;
      this.iconTintColor = iconTintColor;
      this.backgroundColor = backgroundColor;
      this.isRecipient = isRecipient;
   }
}
