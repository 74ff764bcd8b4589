/*
 * Schedule holder with an optional PlaceholderAction2 child, which is null when its node is
 * missing, and a slot list in which each keyed child node becomes a StatusStringField.
 * CoplayMatchDetails.getScheduleNode builds it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ScheduleNode extends BaseModel2 implements StatusHolderType {
	
	@Override
	public EmptyNodeType getSchedule() {
		
		ElementNode msgelement = ModelRuntime.getNode(-1724546052);
		if(null != msgelement) {
			return new PlaceholderAction2(msgelement);
		}
		return null;
	}

	@Override
	public ImmutableList getSlots() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(102977279);
		AbstractCollection list = ListCopier2.newList(elements);
		
		Iterator iterator = elements.iterator();
		while (iterator.hasNext()) {
			ElementNode msgelement = MessagingHelpers2.nextElement(iterator);
			list.add(new StatusStringField(msgelement));
		}
		// Builds new wrapper objects on every call, so keep the returned list if it is needed
		// repeatedly.
		return ImmutableList.copyOf(list);
	}

	public ScheduleNode(ElementNode msgelement) {
		super(msgelement);
	}
}
