/*
 * Toggles the text editor's style between two values and applies it to the editor. It then pushes
 * the result into the composer's text styles layout and refreshes that layout.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.photos.editing.TextStylesLayout;

public final class TextStyleToggleClickListener implements View.OnClickListener {
   public final TextEditor editor;
   public final FbUserSession session;

   public TextStyleToggleClickListener(FbUserSession userSession, TextEditor textEditor) {
      this.editor = textEditor;
      this.session = userSession;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(2091251277);
      TextEditor textEditor = this.editor;
      Integer currentStyle = textEditor.textStyle;
      Integer nextStyle = LazyMode.DISABLED;
      // If textStyle is the same object as LazyMode.DISABLED, it becomes ENABLED. Any other value,
      // including ENABLED or null, becomes DISABLED.
      if (currentStyle == nextStyle) {
         nextStyle = LazyMode.ENABLED;
      }

      textEditor.textStyle = nextStyle;
      TextEditor.applyStyle(textEditor);
      TextToolCallback toolCallback = textEditor.toolHolder;
      Integer style = textEditor.textStyle;
      // The style read back after applyStyle must be non-null.
      Preconditions2.checkNotNull(style);
      ComposerController3 composer = ComposerToolInstaller.getComposerModel(toolCallback.value);
      CallerContext callerContext = ComposerController3.callerContext;
      TextStylesLayout layout = composer.imageHolder.stylesLayout;
      // Without a styles layout, only the editor's style changes.
      if (layout != null) {
         layout.selectedStyle = style;
         TextStylesLayout.refresh(layout);
      }

      TraceLogger2.endTrace(21287407, traceToken);
   }
}
