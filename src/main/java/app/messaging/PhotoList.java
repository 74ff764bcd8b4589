/*
 * Builds an immutable list of PhotoHolder4 wrappers from a keyed node collection, in the order the
 * collection's iterator returns them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PhotoList extends BaseModel2 implements ButtonListType {
	@Override
	public ImmutableList getPhotos() {
		AbstractCollection<ElementNode> rm = modelRuntime.getTreeCollection(-2036433118);
		AbstractCollection<Object> items = ListCopier2.newCopy(rm);
		for (Iterator<ElementNode> it = rm.iterator(); it.hasNext(); ) {
			// Each pass takes exactly one element through MessagingHelpers2.nextElement, so the
			// loop ends once hasNext reports none left.
			ElementNode elem = MessagingHelpers2.nextElement(it);
			items.add(new app.messaging.PhotoHolder4(elem));
		}
		return ImmutableList.copyOf(items);
	}

	public PhotoList(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
