/*
 * Builds a MutableStickerModel for rows that have a sticker id, labelling it from the id and
 * taking its url from the first content entry's sticker URL. Behind feature flags it also attaches
 * a parsed label and, for the user's own rows in most statuses, a StickerState.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ReplyPreviewBuilder implements RowBuilder4 {
    public final FbUserSession session;

    public ReplyPreviewBuilder(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, StringListProvider stringListProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int i, int i2) {
        String str;
        ExternalID.checkNotNullAt(indexedItemList, 1);
        ExternalID.checkNotNullAt(extras, 7);
        Long stickerId = indexedItemList.getStickerId(i);
        MutableStickerModel mutableStickerModel = null;
        // A missing sticker id, or no row at i as judged by RowUtils.isRowAt, returns null.
        if (stickerId != null && RowUtils.isRowAt(indexedItemList, i)) {
            mutableStickerModel = new MutableStickerModel();
            String label = mutableStickerModel.label = ProviderFactory.toLabel(stickerId);
            // With a null or empty row source the url is left null.
            if (cqlRowSource != null && cqlRowSource.getCount() > 0) {
                str = cqlRowSource.getStickerUrl(0);
            } else {
                str = null;
            }
            mutableStickerModel.url = str;
            if (CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getInstance(), 72343763414366092L)) {
                StickerLabelParsed parse = StickerLabelParsed.parse(label);
                // A label that does not parse adds nothing to the model.
                if (parse != null) {
                    mutableStickerModel.set(StickerLabelKey.INSTANCE, parse);
                }
            }
            // The difference is zero only when the status ordinal is 2, so for the user's own rows
            // the state is set in every other status when the flag is on.
            if (indexedItemList.isSelf(i) && 2 - RowUtils.statusOf(Integer.valueOf(indexedItemList.getStatusCode(i))).ordinal() != 0
                    && CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getInstance(), 72343763414431629L)) {
                mutableStickerModel.set(StickerStateKey.INSTANCE, new StickerState(null, null, true));
                return mutableStickerModel;
            }
        }
        return mutableStickerModel;
    }
}
