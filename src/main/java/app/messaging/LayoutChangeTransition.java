/*
 * A mount step that ties the target view's layout changes and a quicksnap peek state to one
 * updater. It builds a shared Rect, a one-element list over it and an int holder into the updater,
 * registers the updater on layout changes, installs a callback on the peek state, and runs that
 * callback once with the current value. The returned action holds the listener, the view and the
 * peek state so that both hooks can be removed.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class LayoutChangeTransition implements ViewFactory {
   public final QuicksnapCornerPeek quicksnapPeek;

   @Override
   public MountResult createView(ViewContext context, Object view, Object values) {
      Preconditions2.checkNotNullValue(context);
      View targetView = (View) view;
      Preconditions2.checkNotNull(context);
      Preconditions2.checkNotNullValue(targetView);
      CompositorLayoutValue peekState = this.quicksnapPeek.peekState;
      // The peek state must already exist when mounting, since the callback is stored on it.
      Preconditions2.checkNotNullValue(peekState);
      Rect rect = RectFactory.create();
      // The list holds the same Rect instance, so writes to the rect show up in the list with no
      // need to rebuild it.
      List rects = Collections.singletonList(rect);
      IntHolder holder = new IntHolder(0);
      GestureExclusionRectUpdater updater = new GestureExclusionRectUpdater(rect, targetView, rects, holder);
      LayoutChangeCallback callback = new LayoutChangeCallback(15, peekState, holder, updater);
      MultiplexLayoutChangeListener listener = new MultiplexLayoutChangeListener(updater, 4);
      targetView.addOnLayoutChangeListener(listener);
      peekState.layoutCallback = callback;
      // Runs once straight away so the current value is applied without waiting for the next
      // change.
      callback.invoke(peekState.currentLayoutValue);
      return WindowFocusAction.create(new LayoutListenerRemover(listener, targetView, peekState), 161);
   }

   @Override
   public boolean shouldUpdate(Object fromState, Object toState, Object fromExtra, Object toExtra) {
      return !ObjectComparer.areEqual(fromState, toState);
   }

   public LayoutChangeTransition(QuicksnapCornerPeek quicksnapPeek) {
      super();
      this.quicksnapPeek = quicksnapPeek;
   }
}
