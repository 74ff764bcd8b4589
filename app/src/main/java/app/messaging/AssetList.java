/*
 * Lists AssetItem nodes through getNestedTreeList, which takes only a field key and the item
 * class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AssetList extends GraphQlTree implements AssetListInfo {
	public AssetList(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ImmutableList getAssets() {
		return getNestedTreeList(517488780, AssetItem.class);
	}
}
