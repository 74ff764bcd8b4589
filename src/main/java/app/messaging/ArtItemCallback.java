/*
 * Handles a loaded art item for one row, at mIndex, of the recent bottom sheet. A placeholder item
 * removes that row from mRecentMedia when the index is still in range. Otherwise the item is
 * cached by sticker id and its thumbnail is bound to the row's view holder. Items without
 * stickerInfo are ignored entirely.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.montage.model.art.ArtItem;

import java.util.ArrayList;

public final class ArtItemCallback extends ResultCallback5 {
    public final int mIndex;
    public final BottomSheetRecentAdapter mPanel;
    public final RecyclerView.ViewHolder mRecentViewHolder;

    public ArtItemCallback(RecyclerView.ViewHolder recyclerViewHolder, BottomSheetRecentAdapter bottomSheetRecentAdapter, int i) {
        super(0);
        this.mIndex = i;
        this.mPanel = bottomSheetRecentAdapter;
        this.mRecentViewHolder = recyclerViewHolder;
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        StickerKey stickerKey = (StickerKey) obj;
        ArtItem artItem = (ArtItem) obj2;
        Preconditions2.checkNotNull(stickerKey);
        Preconditions2.checkSecondNotNull(artItem);
        if (artItem.stickerInfo != null) {
            boolean removed = false;
            ArrayList arrayList;
            if (ComposerContext3.isPlaceholder(artItem)) {
                arrayList = this.mPanel.mRecentMedia;
                // The bound check covers a list that has shrunk since this callback was made; when
                // out of range, the placeholder is cached and bound like a normal item.
                if (this.mIndex < arrayList.size()) {
                    arrayList.remove(this.mIndex);
                    removed = true;
                }
            }
            if (!removed) {
                this.mPanel.mStickerCache.put(stickerKey.stickerId, artItem);
                if (artItem.stickerInfo != null) {
                    BottomSheetRecentAdapter.bindThumbnail(this.mRecentViewHolder, artItem.stickerInfo);
                }
            }
            // The adapter is notified in both branches, so it reflects either the removed row or
            // the new thumbnail.
            this.mPanel.notifyChanged();
        }
    }
}
