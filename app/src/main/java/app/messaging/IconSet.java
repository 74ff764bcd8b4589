/*
 * Icon set holding a list of IconWithLength entries, fetched by getTreeList with a key and a
 * class, plus alt text from the label helper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IconSet extends GraphQlTree implements IconSetInfo {
	public IconSet(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ImmutableList getIconItems() {
		return getTreeList(-2123677890, IconWithLength.class);
	}

	@Override
	public String getAltText() {
		return getLabelText();
	}
}
