package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Only the context-holder constructor passes anything on to MarkerHolder. Resolves resources
 * (strings, drawables, colours) and turns the sizes that DimensionUtils unpacks into pixels, with
 * the app's context (the system's resources while there is none).
 */
public final class FontRegistry extends MarkerHolder {
   public static volatile FontRegistry EMPTY_INSTANCE;

   public FontRegistry() {
   }

   public FontRegistry(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   /**
    * A size in dp in its ordinary-double form (DimensionUtils's rawDp helpers), in whole pixels at
    * the app context's screen density.
    */
   public int toPx(float dp) {
      return Math.round(dp * resources().getDisplayMetrics().density);
   }

   /** A size in dp, in whole pixels at the app context's screen density. */
   public int toPxFromFloat(float dp) {
      return Math.round(dp * resources().getDisplayMetrics().density);
   }

   private Resources resources() {
      AppContextHolder holder = this.contextHolder;
      return holder != null && holder.appContext != null
            ? holder.appContext.getResources() : Resources.getSystem();
   }

   public String getString(int resId) {
      return resources().getString(resId);
   }

   public Drawable getDrawable(int resId) {
      return resources().getDrawable(resId, null);
   }

   public int getColor(int resId) {
      return resources().getColor(resId, null);
   }
}
