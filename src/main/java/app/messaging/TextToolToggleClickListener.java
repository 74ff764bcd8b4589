/*
 * Switches the text tool between its text and style modes. It flips a flag, swaps the tapped
 * icon's image, and attaches or detaches the image holder's session on the text styles layout to
 * match.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.montage.composer.ui.EditorToolsIcon;
import com.facebook.messaging.photos.editing.TextStylesLayout;

public final class TextToolToggleClickListener implements View.OnClickListener {
   public final TextEditor editor;
   /**
    * Starts false, so the first tap turns style mode on.
    */
   public boolean toggled;

   public TextToolToggleClickListener(TextEditor textEditor) {
      this.editor = textEditor;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(-1968193887);
      // The tapped view must be non-null and an EditorToolsIcon, since it is cast below.
      Preconditions2.checkNotNull(view);
      boolean wasToggled = this.toggled;
      this.toggled = !wasToggled;
      EditorToolsIcon icon = (EditorToolsIcon)view;
      TextEditor textEditor = this.editor;
      IconProvider2 iconProvider = MessagingHelpers2.resolveLazyService(textEditor.iconProviderHolder);
      // Turning style mode on shows the TEXT icon, as a way back. Turning it off restores the
      // COLOR_WHEEL icon.
      if (!wasToggled) {
         Drawable drawable = iconProvider.getIcon(IconType.TEXT);
         icon.image.setImageDrawable(drawable);
      } else {
         MontageUtils.applyToolsIcon(IconType.COLOR_WHEEL, iconProvider, icon);
      }

      TextToolCallback toolCallback = textEditor.toolHolder;
      boolean showStyles = this.toggled;
      ComposerController3 composer = ComposerToolInstaller.getComposerModel(toolCallback.value);
      CallerContext callerContext = ComposerController3.callerContext;
      ImageHolder13 imageHolder = composer.imageHolder;
      TextStylesLayout layout = imageHolder.stylesLayout;
      if (layout != null) {
         FbUserSession session = imageHolder.session;
         // Attaches the session when style mode turns on and detaches it when it turns off.
         // Without a layout, only the flag and icon change.
         if (showStyles) {
            layout.attachSession(session);
         } else {
            layout.detachSession(session);
         }
      }

      TraceLogger2.endTrace(1921013055, traceToken);
   }
}
