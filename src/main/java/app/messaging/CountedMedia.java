/*
 * Combines a list of StatusCount entries with an optional IdRef2 reference, both read from the
 * wrapped element on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountedMedia extends BaseModel2 implements TrackerTarget {

	@Override
	public ImmutableList getCountedItems() {
		AbstractCollection nodeList = modelRuntime.getTreeList(-1416221570);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new StatusCount(item));
		}
		// The counts keep the source order, and an empty source gives an empty list.
		return ImmutableList.copyOf(items);
	}

	@Override
	public IdHolder5Provider getIdRef() {
		ElementNode runtime = modelRuntime.getTree(1080394658);
		if (runtime != null) {
			return new IdRef2(runtime);
		}
		// Null when the reference child is absent. Callers must check before calling getId.
		return null;
	}

	public CountedMedia(ElementNode runtime) {
		super(runtime);
	}
}
