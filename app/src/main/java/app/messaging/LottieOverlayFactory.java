/*
 * A singleton factory with no state that returns a new, unconfigured LottieAnimationView for each
 * non-null context it is given.
 */
package app.messaging;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieOverlayFactory implements ComponentFactory7 {
   public static final LottieOverlayFactory INSTANCE = new LottieOverlayFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNull(context);
      return new LottieAnimationView(context);
   }
}
