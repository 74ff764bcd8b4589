/*
 * Builds tinted icon drawables for an icon type and packs them, centered in a square box, into a
 * DrawableSizeHolder with the caller's height and width. getTintedDrawable looks up the resource
 * id through the lazily resolved resourcesProvider. When shadowEnabled is set it is called a
 * second time, so the image holder gets a drawable from a separate lookup.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class IconDrawableFactory {
   public int iconSize;
   public int spacing;
   public int iconPadding;
   public Context context;
   public ServiceHolder colorSchemeProvider;
   public ServiceHolder resourcesProvider;
   public HashMap drawableCache;
   public ServiceLocator7 iconProvider;
   public ServiceLocator7 labelProvider;
   public ServiceLocator7 colorProvider;
   public ServiceLocator7 badgeProvider;
   public ServiceLocator7 styleProvider;
   public ServiceLocator7 sizeProvider;
   public ServiceLocator7 themeProvider;
   public ServiceLocator7 stateProvider;
   public ServiceLocator7 loggerProvider;
   public boolean shadowEnabled;

   public static final Drawable getTintedDrawable(IconType iconType, IconDrawableFactory factory) {
      Drawable drawable = factory.context.getDrawable(
         IteratorUtil.resolveLazyService(factory.resourcesProvider).get(iconType, AvatarConfig.avatarSize)
      );
      if (drawable != null) {
         // mutate gives this drawable its own state, so the tint does not reach other drawables
         // loaded from the same resource. A missing drawable, or a null from mutate, yields null.
         Drawable mutated = drawable.mutate();
         if (mutated != null) {
            mutated.setTint(-1);
            return mutated;
         }
      }

      return null;
   }

   public static final DrawableSizeHolder createIconSpec(IconType iconType, IconDrawableFactory factory, int height, int width) {
      Drawable drawable = getTintedDrawable(iconType, factory);
      InsetDrawable insetDrawable;
      if (drawable == null) {
         insetDrawable = null;
      } else {
         // Center the drawable inside a square box of iconPadding pixels.
         int boxSize = factory.iconPadding;
         // Example: a 48-pixel box and a 20-pixel-wide drawable give left 14 and right 14. Right
         // and bottom take whatever the rounded left and top leave over, so the insets plus the
         // drawable always add up to the box size, and a drawable larger than the box gets
         // negative insets.
         int left = LayoutHelpers.roundedProduct(boxSize - drawable.getIntrinsicWidth(), 0.5F);
         int top = LayoutHelpers.roundedProduct(boxSize - drawable.getIntrinsicHeight(), 0.5F);
         int right = boxSize - drawable.getIntrinsicWidth() - left;
         int bottom = boxSize - drawable.getIntrinsicHeight() - top;
         insetDrawable = new InsetDrawable(drawable, left, top, right, bottom);
      }

      // Without shadowEnabled the holder's image holder stays null. A null drawable here still
      // produces a holder, with a null drawable inside.
      ImageHolder5 imageHolder = factory.shadowEnabled ? createImageHolder(null, getTintedDrawable(iconType, factory), width) : null;

      DrawableSizeHolder holder = new DrawableSizeHolder();
      holder.height = height;
      holder.drawable = insetDrawable;
      holder.width = width;
      holder.holder = imageHolder;
      // This volatile write follows every field store on the holder and precedes the return, so
      // new stores belong above it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return holder;
   }

   public static final ImageHolder5 createImageHolder(Bitmap bitmap, Drawable drawable, int size) {
      // The -1 and false arguments are fixed for every holder, and bitmap may be null, as
      // createIconSpec passes it.
      return new ImageHolder5(bitmap, drawable, -1, size, false);
   }
}
