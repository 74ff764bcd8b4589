/*
 * Exposes a summary made of a kind enum, two strings and two string lists, all read directly from
 * the node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Summary6 extends BaseModel2 implements FlowDetailType {
	@Override
	public DetailKindEnum getSummaryKind() {
		// Unset or unmapped values come back as DetailKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
		// the default passed here.
		return (DetailKindEnum) modelRuntime.getEnum(-1403131719, DetailKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getSummaryText() {
		return modelRuntime.getString(2107719112);
	}

	@Override
	public String getSummaryCaption() {
		return modelRuntime.getString(-114813105);
	}

	@Override
	public ImmutableList getSummaryItems() {
		// The list comes straight from getStringList with no per-element wrapping, unlike the tree
		// lists elsewhere.
		return modelRuntime.getStringList(-1416019938);
	}

	@Override
	public ImmutableList getSummaryTags() {
		return modelRuntime.getStringList(1612235188);
	}

	public Summary6(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
