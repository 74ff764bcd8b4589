/*
 * One asset of an asset list (AssetList.getAssets).
 */
package app.messaging;

public final class AssetItem extends GraphQlTree {
    public AssetItem(int i, int[] data) {
        super(i, data);
    }
}
