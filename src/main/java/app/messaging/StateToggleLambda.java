/*
 * Binds a progress layout to a captured BindingState and image holder, then returns a lazily
 * wrapped callback. A nonzero kind only re-applies the binding when the layout's mode is DEFAULT.
 * Kind 0 always binds state and sets animation, spacing and offset. It then acts on the layout
 * mode: reset and rebind, plain rebind, or install start and end callbacks and show the view. Each
 * path builds its callback with a different factory before wrapping it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class StateToggleLambda extends LambdaBase implements SuspendFunction2 {
   public final int kind;
   public final int position;
   public final Object holder;
   public final Object state;

   public StateToggleLambda(final ImageSource holder, final BindingState state, final int position, final int kind) {
      this.kind = kind;
      this.state = state;
      this.position = position;
      this.holder = holder;
      super(2);
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      int kind = this.kind;
      ProgressLayout layout = (ProgressLayout)second;
      Function0 callback;
      if(kind != 0) {
         Preconditions2.checkNotNull(first);
         Preconditions2.requireNonNull(layout);
         // The binding is re-applied only in DEFAULT mode, but the callback is created either way.
         if(layout.mode == IntConstants.DEFAULT) {
            BindingState binding = (BindingState)this.state;
            int index = this.position;
            BindingState.applyBinding((ImageSource)this.holder, binding, layout, index);
         }

         callback = LoaderCallbackFactory.create(layout, 87);
      } else {
         Preconditions2.requireNonNullParam(first, 0);
         Preconditions2.requireNonNullParam(layout, 1);
         BindingState binding = (BindingState)this.state;
         BindingState.bindState(binding, layout);
         int index = this.position;
         int offset;
         if(binding.visible) {
            // Unlike the matching branch in MultiActionLambda4, a visible binding always animates
            // here, and index / 8 gives the spacing.
            layout.animating = true;
            layout.spacing = index / 8;
            offset = binding.size;
         } else {
            offset = 0;
            layout.animating = false;
         }

         layout.offset = offset;
         switch(layout.mode.intValue()) {
         case 1:
         case 3:
            // Modes 1 and 3 reset the layout first, so the rebind below starts from a cleared
            // layout.
            layout.reset();
            // falls through to rebind after the reset
         case 0:
            BindingState.applyBinding((ImageSource)this.holder, binding, layout, index);
            break;
         case 2:
            Function0 onEnd = binding.onEnd;
            Function0 onStart = binding.onStart;
            layout.onEnd = onEnd;
            layout.onStart = onStart;
            // Visibility 0 is View.VISIBLE. onEnd then runs right away if it is set, while onStart
            // is only stored on the layout.
            layout.view.setVisibility(0);
            if(onEnd != null) {
               onEnd.invoke();
            }
            break;
         default:
            // Any mode outside 0 to 3 throws rather than leaving the layout half-bound.
            throw BooleanUtils2.throwNoteMissing();
         }

         callback = EffectCallbackFactory.create(68);
      }

      return PaintFactory.wrapLazy(callback);
   }
}
