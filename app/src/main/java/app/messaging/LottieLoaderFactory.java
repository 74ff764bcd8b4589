/*
 * A shared stateless factory that creates a fresh LottieAnimationView from the non-null context on
 * each call, leaving all setup to later code.
 */
package app.messaging;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLoaderFactory implements ComponentFactory7 {
   public static final LottieLoaderFactory INSTANCE = new LottieLoaderFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNull(context);
      return new LottieAnimationView(context);
   }
}
