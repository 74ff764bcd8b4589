/*
 * Guava Function that turns a sticker pack fetch OperationResult into an ImmutableList of the
 * packs that are visible under the configured PackVisibilityPolicy. The list keeps the packs in
 * fetch order.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.stickers.model.StickerPack;
import com.facebook.stickers.service.models.FetchStickerPacksResult;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StickerPackFilterFunction implements Function {
    public final PackVisibilityPolicy packVisibilityPolicy;

    public StickerPackFilterFunction(PackVisibilityPolicy packVisibilityPolicy) {
        this.packVisibilityPolicy = packVisibilityPolicy;
    }

    @Override
    public Object apply(Object result) {
        // The input must be a non-null OperationResult whose result is a FetchStickerPacksResult.
        // Any other type fails on the casts.
        Preconditions2.checkNotNull((OperationResult)result);
        FetchStickerPacksResult stickerPacksResult = (FetchStickerPacksResult)((OperationResult)result).getResult();
        ImmutableList.Builder filteredPackList = new ImmutableList.Builder();
        AbstractCollection seenPackIds = CollectionFactory.newCollection();

        Optional optional = stickerPacksResult.stickerPacks;
        // An absent Optional produces an empty list rather than an error.
        if (optional.isPresent()) {
            Iterator it = ((ImmutableCollection) optional.get()).iterator();
            while (it.hasNext()) {
                Object item = it.next();
                StickerPack pack = (StickerPack)item;
                seenPackIds.add(pack.packIds);
                // Each pack's visibility is checked against the policy. For example, if three
                // packs are fetched and two are visible, the result is a two-element list in their
                // original order.
                if (pack.visibility.isVisibleTo(this.packVisibilityPolicy)) {
                    filteredPackList.add(item);
                }
            }
        }

        return filteredPackList.build();
    }
}
