/*
 * Gathers up to three call-to-action entries from a type-7 attachment at row 0 into a map from CTA
 * type to that slot's CTA data. A non-empty map is wrapped in XmaLegacyCtaMap; no attachment, or
 * no CTA types at all, gives null.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class XmaTierMapAdder implements MessageMetadataProvider {
    public static final XmaTierMapAdder instance = new XmaTierMapAdder(0);
    public static final ComposerSpec provider = ListingXmaProvider.instance;

    public XmaTierMapAdder() {
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public ComposerSpec getKey() {
        return provider;
    }

    @Override
    public SendMetadataResult provide(CqlRowSource cqlRowSource, IndexedItemList itemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams viewGroupLayoutParams, Extras bindContext, int i) {
        if (cqlRowSource != null && cqlRowSource.getCount() != 0 && cqlRowSource.getContentType(0) == 7) {
            Integer firstCtaType = cqlRowSource.getFirstCtaType(0);
            Integer secondCtaType = cqlRowSource.getSecondCtaType(0);
            Integer thirdCtaType = cqlRowSource.getThirdCtaType(0);
            // Insertion order keeps slot order first, second, third. Two slots sharing a type
            // leave a single entry holding the later slot's data. Example: types 3, null, 3 give
            // one entry, 3 mapped to the third slot's data.
            AbstractMap linkedHashMap = new LinkedHashMap();
            if (firstCtaType != null) {
                linkedHashMap.put(firstCtaType, cqlRowSource.getFirstCtaData(0));
            }
            if (secondCtaType != null) {
                linkedHashMap.put(secondCtaType, cqlRowSource.getSecondCtaData(0));
            }
            if (thirdCtaType != null) {
                linkedHashMap.put(thirdCtaType, cqlRowSource.getThirdCtaData(0));
            }
            if (!linkedHashMap.isEmpty()) {
                return new XmaLegacyCtaMap(linkedHashMap);
            }
            return null;
        }
        return null;
    }

    public XmaTierMapAdder(int i) {
    }
}
