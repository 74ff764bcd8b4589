/*
 * Reads the child list stored under one key and wraps each element as a LinkNode10. The result is
 * an immutable snapshot in the source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkList7 extends BaseModel2 implements NoteListProvider {

	@Override
	public ImmutableList getNotes() {
		AbstractCollection nodeList = modelRuntime.getTreeList(-1583571261);
		// The list is sized from nodeList before it is filled, one wrapper per element.
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new LinkNode10(item));
		}
		return ImmutableList.copyOf(items);
	}

	public LinkList7(ElementNode runtime) {
		super(runtime);
	}
}
