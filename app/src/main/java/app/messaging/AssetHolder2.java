/*
 * Returns an optional AssetList, the step between VideoHolder's video info and the asset items.
 */
package app.messaging;

public final class AssetHolder2 extends GraphQlTree implements AssetHolderInfo {
	public AssetHolder2(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public AssetListInfo getAssetList() {
		return getCachedNullableTree(100526016, AssetList.class, -1907524551);
	}
}
