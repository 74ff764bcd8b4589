/*
 * A video's info tree: the optional list of its assets.
 */
package app.messaging;

public interface AssetHolderInfo {
    AssetListInfo getAssetList();
}
