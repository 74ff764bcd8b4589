/*
 * Wraps the stickers of a StickerSearchResult in a new StickerSearchResponse; a missing
 * OperationResult yields a response holding an empty list instead.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.stickers.service.models.StickerSearchResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class StickerSearchResultConverter implements Function {
    public static final StickerSearchResultConverter INSTANCE = new StickerSearchResultConverter();

    @Override
    public final Object apply(Object obj) {
        ImmutableList immutableList;
        OperationResult operationResult = (OperationResult) obj;
        if (operationResult == null) {
            ImmutableList emptyList = ImmutableList.of();
            immutableList = emptyList;
        } else {
            // A non-null OperationResult must carry a StickerSearchResult payload or the cast
            // fails; a null stickers field is caught by the check below.
            ImmutableList stickers = ((StickerSearchResult) operationResult.getResult()).stickers;
            immutableList = stickers;
        }
        Preconditions2.checkNotNull(immutableList);
        StickerSearchResponse stickerSearchResponse = new StickerSearchResponse();
        // The field is set after construction, so the volatile write below must follow this
        // assignment to cover the filled-in response.
        stickerSearchResponse.stickers = immutableList;
        // Volatile write acting as a store fence after filling in the response
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return stickerSearchResponse;
    }
}
