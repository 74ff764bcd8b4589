/*
 * Layout view with an optional IconHolder3 alignment, HintInfo sections, background and theme
 * strings, plus a render mode and format.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BadgeGroup extends GraphQlTree implements ItemLayout {
	public BadgeGroup(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public TitleSource getAlignment() {
		return getCachedNullableTree(310962565, IconHolder3.class, 237116605);
	}

	@Override
	public String getBackground() {
		return getCachedNullableString(-713941269);
	}

	/**
	 * Sections are HintInfo nodes, whose tracking id and footer use the same helper methods as
	 * getRenderMode and getFormat here.
	 */
	@Override
	public ImmutableList getSections() {
		return getCachedTreeList(-2070343296, HintInfo.class, 1088955347);
	}

	@Override
	public String getRenderMode() {
		return getRenderModeString();
	}

	@Override
	public String getTheme() {
		return getCachedNullableString(-2044186263);
	}

	@Override
	public String getFormat() {
		return getFormatString();
	}
}
