/*
 * Handles avatar quick-reaction picks in the composer. A reset dispatches a retry event, and a
 * selection installs a sticker request handler on the composer controller and then submits the
 * chosen sticker's id. The composer context is held only weakly, so both callbacks do nothing once
 * it has been collected.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarHotLikeRetryEvent;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AvatarQuickReactionResultListener implements ResultPicker {
   public final FbUserSession userSession;
   public final Emoji emoji;
   public final ComposerState16 composerState;
   public final WeakReference listenerRef;

   public AvatarQuickReactionResultListener(FbUserSession userSession, ComposerState16 composerState, Emoji emoji, ComposerContext2 context) {
      this.userSession = userSession;
      this.emoji = emoji;
      this.composerState = composerState;
      // The weak reference keeps this listener from holding the composer context alive.
      this.listenerRef = CoroutineUtils.createWeakRef(context);
   }

   @Override
   public void onReset() {
      ComposerContext2 context = (ComposerContext2)this.listenerRef.get();
      if (context != null) {
         ComposerEvents.dispatch(context, new AvatarHotLikeRetryEvent(0));
      }

   }

   @Override
   public void onResultSelected(AvatarEvent event, String stickerKey, String text) {
      Preconditions2.requireNonEmpty(text);
      Object listener = this.listenerRef.get();
      if (listener != null) {
         Emoji emoji = this.emoji;
         EmojiTextHolder holder = new EmojiTextHolder();
         holder.emoji = emoji;
         holder.text = text;
         holder.viewRef = CoroutineUtils.createWeakRef(listener);
         ComposerState16 composerState = this.composerState;
         // The request handler is installed before the submit below, on a controller taken from
         // the same provider that supplies the submitter.
         ComposerController controller = (ComposerController)composerState.controllerHolder.provider.get();
         controller.requestHandler = new StickerRequestHandler(composerState, holder, 0);
         ComposerController submitter = (ComposerController)composerState.controllerHolder.provider.get();
         FbUserSession session = composerState.session;
         // An unknown sticker key leaves stickerId null, and that null is still passed to
         // IterationGuard.wrapInList and submitted.
         StickerSpec sticker = composerState.findSticker(stickerKey);
         String stickerId;
         if (sticker != null) {
            stickerId = sticker.id;
         } else {
            stickerId = null;
         }

         List stickerIds = IterationGuard.wrapInList(stickerId);
         submitter.submit(new SessionListHolder3(session, stickerIds));
      }
   }
}
