/*
 * Handles the panel's refresh tap by only resetting the current emoji search. Nothing is forwarded
 * or recorded. The panel callback must be set and the weakly held row holder still present.
 */
package app.messaging;

import android.view.View;

import java.lang.ref.WeakReference;

public final class EmojiRefreshClickListener implements View.OnClickListener {
   public final EmojiPanelHolder panelHolder;
   public final WeakReference viewRef;

   public EmojiRefreshClickListener(EmojiPanelHolder holder, WeakReference reference) {
      this.panelHolder = holder;
      this.viewRef = reference;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(-331835847);
      PanelSearchCallback callback = this.panelHolder.holder;
      if (callback == null) {
         TraceLogger2.endTrace(-2083135496, traceToken);
      } else {
         if (this.viewRef.get() != null) {
            this.viewRef.get();
            SearchQueryListener listener = callback.value;
            // The reset happens only when an emoji listener is attached. Otherwise the tap just
            // closes the trace.
            if (listener.emojiListener != null) {
               listener.resetSearch();
            }
         }

         TraceLogger2.endTrace(-147403351, traceToken);
      }
   }
}
