/*
 * Handles a tap on an emoji in the recent-items row. It reads the emoji from the weakly held row
 * holder, forwards it to the composer's emoji listener tagged "recent", and records it as a recent
 * item again. A missing callback, a cleared holder or a null emoji ends the click early, with the
 * trace closed.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.Emoji;

import java.lang.ref.WeakReference;

public final class RecentEmojiClickListener implements View.OnClickListener {
   public final BottomSheetRecentAdapter presenter;
   public final WeakReference viewRef;

   public RecentEmojiClickListener(BottomSheetRecentAdapter adapter, WeakReference reference) {
      this.presenter = adapter;
      this.viewRef = reference;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(-978776152);
      // With no callback set on the adapter, there is no composer to notify.
      RecentItemCallback callback = this.presenter.recentCallback;
      if (callback == null) {
         TraceLogger2.endTrace(-161501088, traceToken);
      } else {
         EmojiHolder emojiHolder = (EmojiHolder)this.viewRef.get();
         if (emojiHolder == null) {
            TraceLogger2.endTrace(286853695, traceToken);
         } else {
            Emoji emoji = emojiHolder.emoji;
            if (emoji == null) {
               TraceLogger2.endTrace(286853695, traceToken);
            } else {
               ComposerContext3 context = callback.value;
               SearchListenerHolder searchHolder = context.searchHolder;
               // Without a search holder, the emoji is neither forwarded nor recorded.
               if (searchHolder != null) {
                  SearchQueryListener listener = searchHolder.value;
                  if (listener.emojiListener != null) {
                     listener.resetSearch();
                     EmojiListener emojiListener = listener.emojiListener;
                     if (emojiListener != null) {
                        // The "recent" tag separates these selections from grid taps, which use
                        // "emoji".
                        emojiListener.onEmojiSelected(emoji, "recent");
                     }
                  }

                  BottomSheetRecentAdapter recentAdapter = context.recentAdapter;
                  FbUserSession session = context.session;
                  Preconditions2.checkNotNull(session);
                  // Recording runs whether or not an emoji listener was present, and it needs a
                  // non-null session.
                  BottomSheetRecentAdapter.addRecentItem(session, new EmojiEvent(recentAdapter, emoji), recentAdapter);
               }

               TraceLogger2.endTrace(286853695, traceToken);
            }
         }
      }
   }
}
