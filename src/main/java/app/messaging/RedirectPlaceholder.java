/*
 * Shows the placeholder drawable as a single center-cropped image in a column. The container and
 * the image each get size 100 from the root modifier. The container is also wrapped in a scoped
 * modifier tied to this component with id 51.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RedirectPlaceholder extends BaseComponent {
   public Drawable placeholderDrawable;
   public Function1 sizeProvider;

   @Override
   public Component render(ComponentContext context) {
      BaseStyle root = DrawableFactory.getModifier(context, 0);
      ComponentBox container = ScopedModifiers.wrap(ModifierFactory2.withSize(root, 100.0F), context, this, 51);
      ArrayList list = CollectionUtils2.create();
      Drawable drawable = this.placeholderDrawable;
      ImageSourceType imageSource = ImageSource2.DEFAULT;
      // placeholderDrawable must be set before render. It is checked before DrawableComponent
      // wraps it.
      Preconditions2.checkNotNull(drawable);
      DrawableComponent drawableComponent = new DrawableComponent(drawable);
      ComponentBox imageBox = ModifierFactory2.withSize(root, 100.0F);
      ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
      // The drawable is passed as a DrawableComponent with CENTER_CROP scaling and the key
      // "RedirectPlaceholderComponent".
      list.add(new DrawableFilterComponent(null, null, null, scaleType, null, null, drawableComponent, null, imageBox, "RedirectPlaceholderComponent", 0, false, true, false));
      return new ColumnComponent(container, null, null, null, null, null, null, null, null, list, false);
   }
}
