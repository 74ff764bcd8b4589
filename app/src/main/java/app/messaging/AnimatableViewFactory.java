/*
 * A singleton factory that null-checks the context and returns a new AnimatableView constructed
 * with that context and a null second argument.
 */
package app.messaging;

import android.content.Context;

import com.meta.foa.widgets.AnimatableView;

public final class AnimatableViewFactory implements ComponentFactory7 {
   public static final AnimatableViewFactory INSTANCE = new AnimatableViewFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new AnimatableView(context, null);
   }
}
