/*
 * Builds an EditTextView that handles its own editor actions and uses a fresh EditableFactory.
 */
package app.messaging;

import android.content.Context;

public final class EditTextFactory2 implements ComponentFactory7 {
   public static final EditTextFactory2 INSTANCE = new EditTextFactory2();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      EditTextWithEventHandlers editText = new EditTextWithEventHandlers(context);
      editText.maxLines = -1;
      // The view is registered as its own editor-action listener.
      editText.setOnEditorActionListener(editText);
      EditableFactory factory = new EditableFactory(0);
      editText.setEditableFactory(factory);
      // Only when this flag is on does the view get a size of -1, the value of MATCH_PARENT.
      // Otherwise its layout params are left untouched.
      if (FeatureFlags5.textInputUsesMatchParentLayoutParams) {
         ProviderFactory.setLayoutParamsSize(editText, -1);
      }

      return editText;
   }
}
