/*
 * Builds one static, immutable-style entries list over every AssetSupportType constant once, after
 * checking the values array holds no null elements.
 */
package app.messaging;

import kotlin.enums.EnumEntries;

public abstract class AssetSupportTypeEntries {

    public static final EnumEntries<AssetSupportType> assetSupportTypeEntries;

    static {
        AssetSupportType[] values = AssetSupportType.values();
        NullChecks.checkNoNullElements(values);
        assetSupportTypeEntries = CoroutineUtils.enumEntriesOf(values);
    }
}
