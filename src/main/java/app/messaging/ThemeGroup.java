/*
 * Theme group with an enum type, read with EnumSentinels.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
 * fallback, and two colour lists built the same way: read a keyed node list, wrap each node, and
 * copy the wrappers into an ImmutableList. Primary entries become ColorValue2 and secondary
 * entries become BadgeColorValue. Both of those classes read identical keys, so only the interface
 * type differs.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThemeGroup extends BaseModel2 implements StatsNodeBType {

	@Override
	public EnumSentinels getThemeType() {
		// Uses the same key as ThemeDetails.getThemeType.
		return (EnumSentinels) ModelRuntime.getEnum(-1422950858, EnumSentinels.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public ImmutableList getPrimaryColors() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(96417);
		AbstractCollection list = ListCopier2.newList(elements);
		
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			ElementNode msgElement = MessagingHelpers2.nextElement(iterator);
			list.add(new ColorValue2(msgElement));
		}
		return ImmutableList.copyOf(list);
	}

	@Override
	public ImmutableList getSecondaryColors() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(113762);
		AbstractCollection list = ListCopier2.newList(elements);
		
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			ElementNode msgElement = MessagingHelpers2.nextElement(iterator);
			list.add(new BadgeColorValue(msgElement));
		}
		return ImmutableList.copyOf(list);
	}

	public ThemeGroup(ElementNode msgElement) {
		super(msgElement);
	}
}
