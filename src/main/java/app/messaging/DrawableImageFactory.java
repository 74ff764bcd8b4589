/*
 * Creates a DrawableImageView that shows a named image from ImageServices, stretched to fill the
 * view.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageFactory implements ComponentFactory7 {
   public static final DrawableImageFactory INSTANCE = new DrawableImageFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      DrawableImageView view = new DrawableImageView(context);
      float placeholder = RectFactory.createPlaceholder();
      view.placeholder = placeholder;
      // FIT_XY scales the drawable to the view's exact size without keeping its aspect ratio.
      view.setScaleType(ImageView.ScaleType.FIT_XY);
      ImageServices2 services = ImageServices.getInstance();
      String imageName = StringTable11.getString(174);
      // The looked-up object is cast twice, once here and once to Drawable below, so it must be of
      // both types.
      AiBotViewModel image = (AiBotViewModel)services.getImageByName(imageName);
      // Creation fails here if no image comes back for the name, before anything is set on the
      // view.
      Preconditions2.requireNonNull(image);
      view.setImageDrawable((Drawable)image);
      return view;
   }
}
