/*
 * Handles a tap on an art item in the recent-items row. Location items go to the composer
 * handler's location-frame callback with a category built on the spot. Every other item is
 * published through the image holder with a CompositionInfo whose lazy mode follows the composer
 * model's state. Items that are not local are then recorded as recent again. The callback, holder
 * and search holder must all be present, or the click ends with only the trace closed.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.art.ArtItem;
import com.facebook.messaging.montage.model.art.ArtPickerCategory;
import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class RecentArtClickListener implements View.OnClickListener {
   public final BottomSheetRecentAdapter presenter;
   public final WeakReference viewRef;

   public RecentArtClickListener(BottomSheetRecentAdapter adapter, WeakReference reference) {
      this.presenter = adapter;
      this.viewRef = reference;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(1385020060);
      RecentItemCallback callback = this.presenter.recentCallback;
      if (callback == null) {
         TraceLogger2.endTrace(-2016493100, traceToken);
      } else {
         ArtHolder2 artHolder = (ArtHolder2)this.viewRef.get();
         if (artHolder == null) {
            TraceLogger2.endTrace(1413571613, traceToken);
         } else {
            // item is used without a null check, so a bound holder must always carry one.
            ArtItem item = artHolder.item;
            ComposerContext3 context = callback.value;
            SearchListenerHolder searchHolder = context.searchHolder;
            if (searchHolder != null) {
               SearchQueryListener listener = searchHolder.value;
               if (listener.emojiListener != null) {
                  listener.resetSearch();
                  EmojiListener emojiListener = listener.emojiListener;
                  if (emojiListener != null) {
                     ComposerEventHandler3 handler;
                     // The location route needs both a LOCATION item type and a composer handler.
                     // A location item with no handler falls through to publish like any other
                     // item.
                     if (item.itemType != null && item.itemType == ItemType2.LOCATION
                           && (handler = emojiListener.imageHolder.composerHandler) != null) {
                        // A synthetic EFFECT category with id "recent" stands in for the real
                        // category. Its other text fields are empty and both flags are false.
                        ArtPickerCategory category = new ArtPickerCategory(PickerCategoryType.EFFECT, "recent", "", "", "", false, false);
                        ImmutableList.of();
                        handler.onLocationFrameClick(item, category, MapFactory2.newMap());
                     } else {
                        ImageHolder13 imageHolder = emojiListener.imageHolder;
                        ComposerModelHolder modelHolder = imageHolder.composerHolder;
                        Integer lazyMode;
                        // Lazy mode is NONE when no composer holder exists, ENABLED when its model
                        // passes isValid, and DISABLED otherwise.
                        if (modelHolder == null) {
                           lazyMode = LazyMode.NONE;
                        } else if (ComposerModel3.isValid(modelHolder.value)) {
                           lazyMode = LazyMode.ENABLED;
                        } else {
                           lazyMode = LazyMode.DISABLED;
                        }

                        CompositionBuilder builder = new CompositionBuilder();
                        builder.artId = item.id;
                        // The composition is tagged with the image holder's current request id and
                        // source "recent", so it can be tied to this session.
                        builder.sessionId = imageHolder.getRequestId();
                        builder.lazyMode = lazyMode;
                        builder.source = "recent";
                        CompositionInfo info = new CompositionInfo(builder);
                        imageHolder.publish(item, info, null, false);
                     }
                  }
               }

               // Local items are never added to recents. Recording happens even when no emoji
               // listener was attached.
               if (!ComposerContext3.isLocal(item)) {
                  BottomSheetRecentAdapter recentAdapter = context.recentAdapter;
                  FbUserSession session = context.session;
                  Preconditions2.checkNotNull(session);
                  BottomSheetRecentAdapter.addRecentItem(session, new EmojiEvent(recentAdapter, item), recentAdapter);
               }

               // Both outcomes of the search-holder check close the trace with the same code.
               TraceLogger2.endTrace(1413571613, traceToken);
            } else {
               TraceLogger2.endTrace(1413571613, traceToken);
            }
         }
      }
   }
}
