package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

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

   private Resources resources() {
      AppContextHolder holder = this.contextHolder;
      return holder != null && holder.appContext != null
            ? holder.appContext.getResources() : Resources.getSystem();
   }

   private DisplayMetrics metrics() {
      return resources().getDisplayMetrics();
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

   /** Density-independent pixels to pixels, rounded. */
   public int toPx(float dips) {
      return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, metrics()));
   }

   /** Scaled (font-size) pixels to pixels, rounded. */
   public int toPxFromFloat(float scaledPixels) {
      return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaledPixels, metrics()));
   }
}
