/*
 * Asks a factory for a View.OnLayoutChangeListener for the mounted view and returns a
 * RemoveLayoutListenerAction holding that listener and view. This class never registers the
 * listener itself.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LayoutListenerFactoryEffect implements ViewAction {
   public final Function1 listenerFactory;

   public LayoutListenerFactoryEffect(Function1 listenerFactory) {
      this.listenerFactory = listenerFactory;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      // The Function1 is cast to LayoutListenerProvider and its result to
      // View.OnLayoutChangeListener. A factory or result of another type fails here with
      // ClassCastException.
      View.OnLayoutChangeListener listener = (View.OnLayoutChangeListener)((LayoutListenerProvider)this.listenerFactory).invoke(view);
      return new MountResult(new RemoveLayoutListenerAction(listener, view));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
