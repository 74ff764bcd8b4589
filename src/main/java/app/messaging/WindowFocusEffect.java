/*
 * Listens for window focus changes on the mounted view's root. A FocusLossListener2 built from a
 * tag string is added to the root view's ViewTreeObserver, and the listener and root view go into
 * the returned task.
 */
package app.messaging;

import android.view.View;

public final class WindowFocusEffect implements ViewAction {
   public final String focusTag;

   public WindowFocusEffect(String focusTag) {
      this.focusTag = focusTag;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View rootView = MiscUtils.castToView(context, stateProvider).getRootView();
      // Each mount creates and registers a new listener, so mounting twice adds two listeners.
      FocusLossListener2 listener=new FocusLossListener2(this.focusTag);
      rootView.getViewTreeObserver().addOnWindowFocusChangeListener(listener);
      return new MountResult(QuicksnapTask.of(listener, rootView, 152));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
