/*
 * Turns a keyed collection of child nodes into an immutable list of ActionTargetHolder wrappers,
 * one per node, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActionList6 extends BaseModel2 implements ActionListType {
	@Override
	public ImmutableList getTargets() {
		AbstractCollection<ElementNode> rm = modelRuntime.getTreeCollection(-278707588);
		// items is made by ListCopier2.newCopy from the raw collection; the loop then walks the
		// raw collection and adds one ActionTargetHolder per node.
		AbstractCollection<Object> items = ListCopier2.newCopy(rm);
		for (Iterator<ElementNode> it = rm.iterator(); it.hasNext(); ) {
			ElementNode elem = MessagingHelpers2.nextElement(it);
			items.add(new app.messaging.ActionTargetHolder(elem));
		}
		// Copying into an ImmutableList keeps callers from changing the returned list.
		return ImmutableList.copyOf(items);
	}

	public ActionList6(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
