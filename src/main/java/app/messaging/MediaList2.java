/*
 * Reads the child list under one key and wraps each element as a MediaNode11. The result is an
 * immutable snapshot in the source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaList2 extends BaseModel2 implements ShapeListProvider {

	@Override
	public ImmutableList getShapes() {
		AbstractCollection nodeList = modelRuntime.getTreeList(444092406);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new MediaNode11(item));
		}
		// Each call builds new wrappers, so callers should keep the returned list rather than call
		// again inside loops.
		return ImmutableList.copyOf(items);
	}

	public MediaList2(ElementNode runtime) {
		super(runtime);
	}
}
