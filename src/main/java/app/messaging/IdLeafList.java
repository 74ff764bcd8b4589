/*
 * Wraps each element of the getNodeListB list as an IdLeaf and returns the wrappers as an
 * immutable list that keeps the source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IdLeafList extends BaseModel2 implements ValueListHolder {

	@Override
	public ImmutableList getValues() {
		AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new IdLeaf(item));
		}
		// A new snapshot is built per call, so changes to the tree show up only on the next call.
		return ImmutableList.copyOf(items);
	}

	public IdLeafList(ElementNode runtime) {
		super(runtime);
	}
}
