/*
 * Builds a LottieAnimationView from the Android context held in the dispatcher's view context; the
 * context argument is ignored and is not null-checked.
 */
package app.messaging;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieViewFactory implements ComponentFactory7 {
   public final Dispatcher4 dispatcher;

   @Override
   public Object createView(Context context) {
      Context androidContext = this.dispatcher.viewContext.androidContext;
      return new LottieAnimationView(androidContext);
   }

   public LottieViewFactory(Dispatcher4 dispatcher) {
      super();
      this.dispatcher = dispatcher;
   }
}
