/*
 * Wraps each element of the getNodeListB list as a StatusText and returns an immutable list in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StatusTextList extends BaseModel2 implements TagValueListProvider {

	@Override
	public ImmutableList getTagValues() {
		AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new StatusText(item));
		}
		// A two-element source yields two fresh StatusText views. A null element would make copyOf
		// throw.
		return ImmutableList.copyOf(items);
	}

	public StatusTextList(ElementNode runtime) {
		super(runtime);
	}
}
