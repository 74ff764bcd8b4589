package app.messaging;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Only the context-holder constructor passes anything on to MarkerHolder. Turns the sizes that
 * DimensionUtils unpacks into pixels, with the display metrics of the app's context (the system's
 * while there is none).
 */
public final class FontRegistry extends MarkerHolder {
   public static volatile FontRegistry EMPTY_INSTANCE;

   public FontRegistry() {
   }

   public FontRegistry(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   private DisplayMetrics metrics() {
      AppContextHolder holder = this.contextHolder;
      Resources resources = holder != null && holder.appContext != null
            ? holder.appContext.getResources() : Resources.getSystem();
      return resources.getDisplayMetrics();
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
