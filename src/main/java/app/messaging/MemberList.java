/*
 * Wraps each element of the list that BaseModel2.getNodeList returns for this model as a
 * MemberNode, giving an immutable list in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MemberList extends BaseModel2 implements MemberListProvider {

	@Override
	public ImmutableList getMembers() {
		AbstractCollection nodeList = BaseModel2.getNodeList(this);
		AbstractCollection items = ListCopier2.newList(nodeList);
		Iterator iterator = nodeList.iterator();
		while (iterator.hasNext()) {
			ElementNode item = MessagingHelpers2.nextElement(iterator);
			items.add(new MemberNode(item));
		}
		// An empty source gives an empty list, not null.
		return ImmutableList.copyOf(items);
	}

	public MemberList(ElementNode runtime) {
		super(runtime);
	}
}
