/*
 * Mounts touch handling for a view in one of two ways, chosen by switchId, and wraps the result in
 * a MountResult. One path binds the item at the state's selected index to the descendant view
 * carrying the configured tag. The other path installs or clears a shared delegating touch
 * listener on the view and its tagged child, and sets the enabled state of the controller bound to
 * that child. Both paths accept only the "IMPLEMENTATION" tag when they reach a binding, and
 * otherwise throw the exception from createMissingBindingException.
 */
package app.messaging;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TouchListenerLambda extends LambdaBase implements SuspendFunction2 {
   public final Object config;
   public final String viewTag;
   public final int switchId;

   public TouchListenerLambda(DelegatedTouchState config, String viewTag, int switchId) {
      super(2);
      this.switchId = switchId;
      if (switchId != 0) {
         this.config = config;
         this.viewTag = viewTag;
      } else {
         this.viewTag = viewTag;
         this.config = config;
      }
   }

   // Passes the enabled state to the controller bound to the view; only the "IMPLEMENTATION" tag is supported.
   public static void setImplementationState(View view, String tag, boolean enabled) {
      if (!tag.equals("IMPLEMENTATION")) {
         throw Visibility.createMissingBindingException(tag);
      }

      // The binding is looked up by view in the current registry's map. A missing state, source or
      // controller is skipped without error.
      ListSourceState state = (ListSourceState)((MapBindingRegistry)BindingRegistry.CURRENT).bindings.get(view);
      if (state != null) {
         BindingSource source = state.source;
         if (source != null) {
            BindingController controller = source.getController();
            if (controller != null) {
               controller.setEnabled(enabled);
               // The same flag drives both enabled and active, so the controller is never left
               // enabled but inactive through this method.
               controller.setActive(enabled);
            }
         }
      }
   }

   @Override
   public Object invoke(Object a, Object b) {
      int switchId = this.switchId;
      View view = (View)b;
      Function0 result;
      if (switchId != 0) {
         ViewHelpers4.checkViewArgs(a, view);
         DelegatedTouchState state = (DelegatedTouchState)this.config;
         Number selectedIndex = state.selectedIndex;
         int resultCode = 82;
         // The result code starts at 82 and becomes 83 only when a selected index exists and is
         // below the item count. For example, index 2 with three items gives 83, while a null
         // index or index 3 stays at 82. A missing tagged view still gives 83 but skips binding.
         if (selectedIndex != null) {
            int index = selectedIndex.intValue();
            List items = state.items;
            if (index < items.size()) {
               String tag = this.viewTag;
               View taggedView = view.findViewWithTag(tag);
               if (taggedView != null) {
                  CompactHashMapKeySet item = (CompactHashMapKeySet)items.get(selectedIndex.intValue());
                  // The tag is checked only after a tagged view is found, so an unsupported tag
                  // throws only when that view exists.
                  if (!tag.equals("IMPLEMENTATION")) {
                     throw Visibility.createMissingBindingException(tag);
                  }

                  BindingRegistry.CURRENT.bind(taggedView, item);
               }

               resultCode = 83;
            }
         }

         result = ResultCodes.of(resultCode);
      } else {
         // The enabled state passed to the controller comes from checking both arguments. It is
         // used only when touches are delegated.
         boolean enabled = RuntimeHelpers.checkBoth(a, view);
         String tag = this.viewTag;
         View taggedView = view.findViewWithTag(tag);
         // With delegation, the parent and the tagged child share the single
         // DelegatingTouchListener instance. Without it, both listeners are removed and the
         // child's controller is disabled regardless of the computed flag.
         if (((DelegatedTouchState)this.config).delegateTouches) {
            DelegatingTouchListener touchListener = DelegatingTouchListener.INSTANCE;
            view.setOnTouchListener(touchListener);
            if (taggedView != null) {
               taggedView.setOnTouchListener(touchListener);
               setImplementationState(taggedView, tag, enabled);
            }
         } else {
            view.setOnTouchListener(null);
            if (taggedView != null) {
               taggedView.setOnTouchListener(null);
               setImplementationState(taggedView, tag, false);
            }
         }

         // The result task is built from the tagged view, which may be null, and the parent view.
         result = ItemTask.create(taggedView, view, 145);
      }

      return new MountResult(result);
   }
}
