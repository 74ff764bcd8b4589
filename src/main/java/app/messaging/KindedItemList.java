/*
 * Reads a kind code and a list of ScoreNode views from the wrapped element tree. Nothing is
 * cached, so every call reads modelRuntime again and reflects the tree as it is now.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class KindedItemList extends BaseModel2 implements LinkInfoRefType {

	@Override
	public KindCode getKind() {
		// The second argument is the fallback given to getEnum, so callers should test for
		// UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
		return (KindCode)modelRuntime.getEnum(1292112211, KindCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public ImmutableList getItems() {
		AbstractCollection nodeList = modelRuntime.getTreeList(826712334);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new ScoreNode(item));
		}
		// Each call builds new ScoreNode wrappers and freezes them in iteration order.
		return ImmutableList.copyOf(items);
	}

	public KindedItemList(ElementNode runtime) {
		super(runtime);
	}
}
