/*
 * Sizes XMA attachments whose type string appears in sizeResourceByType. For a type-7 attachment
 * at row 0 with a non-null XMA type found in the map, it returns an XmaHeight from the mapped
 * dimension resource. Every other case gives null.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

public final class GemstoneContactShareXmaAdder implements MessageMetadataProvider {
    public Context context;
    public ComposerSpec provider;
    /**
     * All four types map to the same dimension resource. The first pair goes in as separate key
     * and value arguments, the rest as Pair2 entries.
     */
    public static final Map sizeResourceByType = BooleanStringHelper.mapOf(
            "gemstone_profile_xma",
            2132410403,
            Pair2.of("gemstone_facebook_contact_share", 2132410403),
            Pair2.of("gemstone_messenger_contact_share", 2132410403),
            Pair2.of("gemstone_instagram_contact_share", 2132410403));

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public ComposerSpec getKey() {
        return this.provider;
    }

    @Override
    public SendMetadataResult provide(CqlRowSource cqlRowSource, IndexedItemList itemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams viewGroupLayoutParams, Extras bindContext, int i) {
        if (cqlRowSource != null && cqlRowSource.getCount() != 0 && cqlRowSource.getContentType(0) == 7) {
            String xmaType = cqlRowSource.getXmaType(0);
            if (xmaType != null) {
                // A null lookup result means the type is not sized here.
                Number number = CoroutineErrors.mapGet(xmaType, sizeResourceByType);
                if (number != null) {
                    return new XmaHeight(this.context.getResources().getDimensionPixelSize(number.intValue()));
                }
            }
        }
        return null;
    }
}
