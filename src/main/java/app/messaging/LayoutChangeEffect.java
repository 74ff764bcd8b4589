/*
 * Routes a view's layout changes to a Function1 callback. A LayoutChangeRunnable built from the
 * callback is added as a layout-change listener, and a PostLayoutRunnable holding the view and
 * callback is posted to the view's message queue.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LayoutChangeEffect implements ViewAction {
   public final Function1 onLayout;

   public LayoutChangeEffect(Function1 onLayout) {
      this.onLayout = onLayout;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      Function1 onLayout = this.onLayout;
      PostLayoutRunnable postReference=new PostLayoutRunnable(view,onLayout);
      LayoutChangeRunnable listener=new LayoutChangeRunnable(onLayout,16);
      view.addOnLayoutChangeListener(listener);
      view.post(postReference);
      // The returned NoteDeleteFunction keeps the listener, the posted runnable and the view
      // together, so all three can be reached from the mount result.
      return new MountResult(new NoteDeleteFunction(11,listener,postReference,view));

   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
