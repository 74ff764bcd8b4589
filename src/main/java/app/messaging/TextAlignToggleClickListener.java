/*
 * Cycles the text editor's alignment and applies it to the editor view. It rebuilds the composer's
 * font state with the new value and sets the alignment on the active text layer, logging the
 * change. The cycle is mirrored in right-to-left layouts.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.font.FontAsset;
import com.facebook.messaging.photos.editing.layer.TextLayer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class TextAlignToggleClickListener implements View.OnClickListener {
   public final TextEditor editor;
   public final FbUserSession session;

   public TextAlignToggleClickListener(FbUserSession userSession, TextEditor textEditor) {
      // The session must be non-null when the listener is built.
      Preconditions2.requireNotNull(userSession);
      this.editor = textEditor;
      this.session = userSession;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(1314098602);
      TextEditor textEditor = this.editor;
      textEditor.textView.setFocusable(true);
      int nextAlignment = 1;
      boolean rtl = FocusHelper.isLayoutRtl(textEditor.container);
      int endAlignment = 5;
      int startAlignment = 3;
      // In a right-to-left layout the start and end values swap, so the order becomes 1 → 5 → 3 →
      // 1 instead of 1 → 3 → 5 → 1.
      if (rtl) {
         startAlignment = 5;
         endAlignment = 3;
      }

      // Cycles center -> start -> end -> center; any other value is kept.
      int currentAlignment = textEditor.alignment;
      // Worked case, RTL with current value 3: start is 5 and end is 3. Since 3 is neither 1 nor 5
      // but equals end, nextAlignment keeps its initial 1.
      if (currentAlignment == 1) {
         nextAlignment = startAlignment;
      } else if (currentAlignment == startAlignment) {
         nextAlignment = endAlignment;
      } else if (currentAlignment != endAlignment) {
         nextAlignment = currentAlignment;
      }

      textEditor.alignment = nextAlignment;
      TextEditor.applyAlignment(textEditor);
      TextToolCallback toolCallback = textEditor.toolHolder;
      // The value is read back after applyAlignment, and this is what propagates to the font state
      // and the layer.
      int alignment = textEditor.alignment;
      ComposerController3 composer = ComposerToolInstaller.getComposerModel(toolCallback.value);
      CallerContext callerContext = ComposerController3.callerContext;
      FontState fontState = composer.fontState;
      if (fontState != null) {
         String name = fontState.name;
         FontAsset asset = fontState.asset;
         float size = fontState.size;
         float lineHeight = fontState.lineHeight;
         float spacing = fontState.spacing;
         ImmutableList fonts = fontState.fonts;
         Preconditions2.checkNotNull(name);
         Preconditions2.requireNotNull(asset);
         Preconditions2.ensureNotNull(fonts);
         // The font state is replaced by a new object rather than changed in place. The alignment
         // is stored in its weight field, and name, asset and fonts must be non-null.
         FontState newState = new FontState();
         newState.name = name;
         newState.asset = asset;
         newState.size = size;
         newState.lineHeight = lineHeight;
         newState.spacing = spacing;
         newState.weight = alignment;
         newState.fonts = fonts;
         // The volatile write comes before the new state is assigned to the composer.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         composer.fontState = newState;
      }

      ImageHolder13 imageHolder = composer.imageHolder;
      TextLayer layer = ImageHolder13.getTextLayer(imageHolder);
      // Falls back to imageHolder.fallbackLayer when there is no text layer. It writes and logs
      // only when the alignment actually differs.
      if ((layer != null || (layer = imageHolder.fallbackLayer) != null) && layer.alignment != alignment) {
         layer.alignment = alignment;
         LayerEventLogger.logEvent(layer, TextEventType.ALIGNMENT_CHANGE);
      }

      TraceLogger2.endTrace(995672431, traceToken);
   }
}
