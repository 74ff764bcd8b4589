/*
 * Keeps one entry of a shared offset map current for a mounted view. It sums getTop() along the
 * parent chain up to the view that viewRef resolves to, and dispatches a SwitchingAction to
 * valueHolder when that sum changes. apply runs the computation once through a posted
 * ScrollOffsetUpdater and again on each layout change through a listener. Both share one lastRef,
 * so an unchanged value is not sent twice.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import android.view.View;
import android.view.ViewParent;

import java.util.Map;

public final class ScrollOffsetTracker implements ViewAction {

   public final MutableStateHolder2 valueHolder;
   public final ItemTracker keyHolder;
   public final boolean reverse;
   public final AnimatorController viewRef;

   public ScrollOffsetTracker(
      AnimatorController viewRef,
      MutableStateHolder2 valueHolder,
      ItemTracker keyHolder,
      boolean reverse
   ) {
      this.valueHolder = valueHolder;
      this.keyHolder = keyHolder;
      this.reverse = reverse;
      this.viewRef = viewRef;
   }

   public static final void updateOffset(
      View view,
      AnimatorController viewRef,
      MutableStateHolder2 valueHolder,
      ItemTracker keyHolder,
      Ref.ObjectRef lastRef,
      boolean reverse
   ) {
      // Nothing is computed when reverse is set or viewRef yields no target.
      if (!reverse) {
         Object target = DrawableFactory.getAnimatorTarget(viewRef);
         if (target != null) {
            ButtonDefaults defaults = ButtonDefaultsHolder.defaults;
            int offset = 0;
            View current = view;

            // Sum the top offsets from the view up to the target ancestor.
            while (true) {
               if (current == target) {
                  break;
               }

               // The view's own top counts but the target's does not: a view at top 10, inside a
               // parent at top 40 whose own parent is the target, gives 50.
               offset += current.getTop();
               ViewParent parent = current.getParent();
               if (!(parent instanceof View)) {
                  // A non-View parent before the target ends the walk without dispatching.
                  return;
               }

               View parentView = (View)parent;
               if (parentView == null) {
                  return;
               }

               current = parentView;
            }

            Number newValue = offset;
            int offsetValue = newValue.intValue();
            Number last = (Number)lastRef.element;
            if (last != null && last.intValue() == offsetValue) {
               return;
            }

            lastRef.element = newValue;
            valueHolder.dispatch(new SwitchingAction(keyHolder, offsetValue, 23));
         }
      }
   }

   @Override
   public MountResult apply(ViewContext2 viewContext, Object target, Object input) {
      View view = MiscUtils.castToView(viewContext, target);
      Ref.ObjectRef lastRef = DrawableFactory.newObjectRef();
      Map map = (Map)this.valueHolder.getValue();
      // Seeded from the map's entry for this key, so a first offset equal to the stored one is not
      // dispatched again.
      lastRef.element = map.get(this.keyHolder.key);
      ScrollOffsetUpdater updater = new ScrollOffsetUpdater(view, this.viewRef, this.valueHolder, this.keyHolder, lastRef, this.reverse);
      ViewBindingLayoutListener listener = new ViewBindingLayoutListener(view, this.viewRef, this.valueHolder, this.keyHolder, lastRef, this.reverse);
      view.addOnLayoutChangeListener(listener);
      // Posted, so the first computation runs later on the view's message queue instead of during
      // apply.
      view.post(updater);
      return ViewUtils2.newLazyWrapper(new NoteDeleteFunction(13, listener, updater, view));
   }

   @Override
   public boolean accepts(Object key, Object prev, Object next, Object subject) {
      return DrawableFactory.isSameInput(key, prev);
   }
}
