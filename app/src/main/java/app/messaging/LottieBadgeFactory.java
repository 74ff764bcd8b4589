/*
 * A stateless singleton factory that returns a new LottieAnimationView for the non-null context,
 * with no animation, size or listener set here.
 */
package app.messaging;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBadgeFactory implements ComponentFactory7 {
   public static final LottieBadgeFactory INSTANCE = new LottieBadgeFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNull(context);
      return new LottieAnimationView(context);
   }
}
