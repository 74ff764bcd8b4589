/*
 * Theme container reached through SessionWrapper.getLink. Each of the three list getters reads a
 * keyed node list, wraps every node in one view type (ThemeGroup, ThemeDetails or ThemeMetrics)
 * and freezes the result with ImmutableList.copyOf. Element order follows the source iterator, and
 * each call rebuilds its wrappers, so callers that need a list repeatedly should keep the returned
 * one.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThemeContainer extends BaseModel2 implements LinkModel4 {

	@Override
	public ImmutableList getPrimaryThemes() {
		
		// ThemeGroup entries carry their own colour lists, so this list is the entry point to that
		// nested colour data.
		AbstractCollection elements = ModelRuntime.getNodeList(545327097);
		AbstractCollection list = ListCopier2.newList(elements);
		
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			ElementNode msgElement = MessagingHelpers2.nextElement(iterator);
			list.add(new ThemeGroup(msgElement));
		}
		return ImmutableList.copyOf(list);
	}

	@Override
	public ImmutableList getSecondaryThemes() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(1196944535);
		AbstractCollection list = ListCopier2.newList(elements);
		
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			ElementNode msgElement = MessagingHelpers2.nextElement(iterator);
			list.add(new ThemeDetails(msgElement));
		}
		return ImmutableList.copyOf(list);
	}

	@Override
	public ImmutableList getMetrics() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(104696477);
		AbstractCollection list = ListCopier2.newList(elements);
		
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			ElementNode msgElement = MessagingHelpers2.nextElement(iterator);
			list.add(new ThemeMetrics(msgElement));
		}
		return ImmutableList.copyOf(list);
	}

	public ThemeContainer(ElementNode msgElement) {
		super(msgElement);
	}
}
