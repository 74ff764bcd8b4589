/*
 * Handles a tap on an emoji in the picker grid. It finds the tapped row's emoji by adapter
 * position in the holder's list, hands it to the composer's emoji listener tagged "emoji", and
 * records it as a recent item. The row holder is held weakly, so a collected holder or an unbound
 * row ends the click without effect. Each early exit still closes the trace.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.Emoji;

import java.lang.ref.WeakReference;
import java.util.List;

public final class EmojiPickerClickListener implements View.OnClickListener {
   public final EmojiPickerHolder2 holder;
   /**
    * Weak reference to the row's view holder; it may be cleared by the time a click arrives.
    */
   public final WeakReference viewRef;

   public EmojiPickerClickListener(EmojiPickerHolder2 pickerHolder, WeakReference reference) {
      this.holder = pickerHolder;
      this.viewRef = reference;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(1213945028);
      EmojiPickerHolder2 picker = this.holder;
      EmojiPickerCallback callback = picker.sessionHolder;
      if (callback == null) {
         TraceLogger2.endTrace(720557646, traceToken);
      } else {
         List emojis = picker.emojis;
         if (emojis == null) {
            TraceLogger2.endTrace(720557646, traceToken);
         } else {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.viewRef.get();
            if (viewHolder == null) {
               TraceLogger2.endTrace(113945098, traceToken);
            } else {
               int position = viewHolder.getAdapterPosition();
               // A position of -1 means the holder has no adapter position, so there is no row to
               // look up.
               if (position == -1) {
                  TraceLogger2.endTrace(113945098, traceToken);
               } else {
                  // The adapter position indexes straight into emojis, so that list must follow
                  // the adapter's item order. A null entry leaves emoji null.
                  EmojiListItem listItem = (EmojiListItem)emojis.get(position);
                  Emoji emoji = null;
                  if (listItem != null) {
                     emoji = listItem.emoji;
                  }

                  ComposerContext3 context = callback.value;
                  SearchListenerHolder searchHolder = context.searchHolder;
                  // Without a search holder or an emoji, nothing is forwarded or recorded, but the
                  // trace is still closed below.
                  if (searchHolder != null && emoji != null) {
                     SearchQueryListener listener = searchHolder.value;
                     // The search is reset only when an emoji listener is attached. The listener
                     // is read again after the reset, and the selection is skipped if it is then
                     // null.
                     if (listener.emojiListener != null) {
                        listener.resetSearch();
                        EmojiListener emojiListener = listener.emojiListener;
                        if (emojiListener != null) {
                           emojiListener.onEmojiSelected(emoji, "emoji");
                        }
                     }

                     BottomSheetRecentAdapter recentAdapter = context.recentAdapter;
                     FbUserSession session = context.session;
                     // Recording the recent item requires a session. This step runs even when no
                     // emoji listener was attached.
                     Preconditions2.checkNotNull(session);
                     BottomSheetRecentAdapter.addRecentItem(session, new EmojiEvent(recentAdapter, emoji), recentAdapter);
                  }

                  TraceLogger2.endTrace(222239848, traceToken);
               }
            }
         }
      }
   }
}
