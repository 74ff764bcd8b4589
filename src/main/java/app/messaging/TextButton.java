/*
 * Renders title as a text button. The label modifier is chained with a click dispatch tied to this
 * component and id 59. The text uses the button typeface loaded from the Android context and a
 * cached spacing value.
 */
package app.messaging;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;

public final class TextButton extends BaseComponent {
   public ComponentBox label;
   public Function0 onClick;
   public String title;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      // label is dereferenced directly, so it must be non-null. The dispatch modifier is appended
      // after it.
      ComponentBox box = this.label.then(DispatchFunction.wrap(ComponentBox.EMPTY, this, 59));
      String title = this.title;
      Typeface typeface = TypefaceLoader.load(context.mContext.mAndroidContext, IntConstants.BUTTON_TYPEFACE);
      long spacing = DimensionUtils.getDefault3();
      return TextFactory.createTyped(typeface, context, box, title, UiFactory.getCachedSpacing(context, 2132344872), spacing);
   }
}
