/*
 * A list of assets, as AssetHolder2.getAssetList returns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AssetListInfo {
    ImmutableList getAssets();
}
