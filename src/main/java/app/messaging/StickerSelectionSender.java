/*
 * Forwards a sticker picked by a selection callback to StickerSender.sendSticker, together with
 * the thread view provider, user session, message cache and thread key captured at construction.
 * The emoji text and error flag are ignored, so only the sticker decides whether anything is sent.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class StickerSelectionSender implements SelectionListener4 {
   public final StickerSender stickerSender;
   public final FbUserSession userSession;
   public final Context context;
   public final Provider4 threadView;
   public final ThreadViewMessagesInitParams messageCache;
   public final ThreadKey threadKey;

   public StickerSelectionSender(Context context, Provider4 threadView, FbUserSession userSession, StickerSender stickerSender, ThreadViewMessagesInitParams messageCache, ThreadKey threadKey) {
      this.stickerSender = stickerSender;
      this.userSession = userSession;
      this.context = context;
      this.threadView = threadView;
      this.messageCache = messageCache;
      this.threadKey = threadKey;
   }

   @Override
   public final void onSelectionChanged(StickerSpec sticker, String emojiText, boolean hasError) {
      // A null sticker sends nothing. MatchingStickerFinder passes null when no sticker in the
      // list matched.
      if (sticker != null) {
         FbUserSession session = this.userSession;
         StickerSender.sendSticker(this.threadView, session, this.messageCache, this.threadKey, sticker);
      }

   }
}
