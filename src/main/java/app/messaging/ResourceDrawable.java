/*
 * Supplies a drawable for a resource id, going through a BadgeIconProvider when an attribute id is
 * also set.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceDrawable implements DrawableSource {
   public final int resId;
   public final int attrId;

   public ResourceDrawable(int id, int attr) {
      this.resId = id;
      this.attrId = attr;
   }

   public static ResourceDrawable of(int id, int attr) {
      return new ResourceDrawable(id, attr);
   }

   public static ResourceDrawable ofResolved(IconType type, IconResolver2 resolver) {
      return new ResourceDrawable(resolver.resolveIconId(type), 0);
   }

   @Override
   public Drawable getDrawable(Resources res, BadgeIconProvider provider) {
      // A zero attrId or a null provider falls back to Resources.getDrawable with no theme.
      // ofResolved always stores 0, so its drawables always take that path.
      return this.attrId != 0 && provider != null
         ? provider.getBadgedDrawable(this.resId, this.attrId)
         : res.getDrawable(this.resId, null);
   }
}
