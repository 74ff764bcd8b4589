/*
 * Ties a content search result item view to its result list through SearchResultListener
 * callbacks. Attaching hooks up the view's player holder, and releasing cancels the list's pending
 * work before detaching that holder.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.contentsearch.ContentSearchResultItemView;

public final class ContentSearchResultBinder extends SearchResultListener {
   public final ContentSearchResultItemView itemView;
   public final ContentSearchResults resultList;

   public ContentSearchResultBinder(ContentSearchResultItemView itemView, ContentSearchResults results) {
      super();
      this.itemView = itemView;
      this.resultList = results;
   }

   @Override
   public void onItemBound() {
      // Binding does nothing while the list has items; when it is empty the overlay is made
      // invisible (4 is View.INVISIBLE), visibility is recomputed, and autoplay starts only if a
      // player view exists.
      if (this.resultList.items.size() == 0) {
         ContentSearchResultItemView view = this.itemView;
         view.overlay.setVisibility(4);
         RenderUtils.updateItemVisibility(view.playerView, view, 0);
         if (view.playerView != null) {
            view.overlay.setVisibility(4);
            RenderUtils.updateItemVisibility(view.playerView, view, 0);
            view.playerView.play(PlaybackReason.BY_AUTOPLAY);
         }
      }
   }

   @Override
   public void onAttach(FbUserSession session, SessionAttachment attachment) {
      this.itemView.playerHolder.attach();
   }

   @Override
   public void onRelease() {
      ContentSearchResults.cancelPending(this.resultList);
      this.itemView.playerHolder.detach();
   }
}
