/*
 * Handles a tap on an emoji in the emoji panel. It reaches the search listener through the panel
 * holder's callback instead of the composer's search holder, forwards the emoji tagged "emoji",
 * and records it as a recent item. The row holder is weakly referenced and is checked before use.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.Emoji;

import java.lang.ref.WeakReference;

public final class EmojiPanelClickListener implements View.OnClickListener {
   public final EmojiPanelHolder panelHolder;
   public final WeakReference viewRef;

   public EmojiPanelClickListener(EmojiPanelHolder holder, WeakReference reference) {
      this.panelHolder = holder;
      this.viewRef = reference;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(-1629182231);
      PanelSearchCallback callback = this.panelHolder.holder;
      if (callback == null) {
         TraceLogger2.endTrace(-724148453, traceToken);
      } else if (this.viewRef.get() == null) {
         TraceLogger2.endTrace(-779812374, traceToken);
      } else {
         EmojiHolder emojiHolder = (EmojiHolder)this.viewRef.get();
         Emoji emoji = null;
         if (emojiHolder != null) {
            emoji = emojiHolder.emoji;
         }

         SearchQueryListener listener = callback.value;
         // Here both forwarding and recording depend on an attached emoji listener. The picker and
         // recent listeners record regardless.
         if (listener.emojiListener != null) {
            listener.resetSearch();
            EmojiListener emojiListener = listener.emojiListener;
            if (emojiListener != null) {
               emojiListener.onEmojiSelected(emoji, "emoji");
            }

            // The composer context comes from the search listener itself, and its session must be
            // non-null before recording.
            ComposerContext3 context = listener.composerContext;
            BottomSheetRecentAdapter recentAdapter = context.recentAdapter;
            FbUserSession session = context.session;
            Preconditions2.checkNotNull(session);
            BottomSheetRecentAdapter.addRecentItem(session, new EmojiEvent(recentAdapter, emoji), recentAdapter);
         }

         TraceLogger2.endTrace(-779812374, traceToken);
      }
   }
}
