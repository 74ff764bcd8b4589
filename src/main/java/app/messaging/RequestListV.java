package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Section list view. Items become RequestNodeT views, the header child becomes a
 * ReinterpretedNodeU, and the title is a plain string field.
 */
public final class RequestListV extends ReactionEntry implements SectionWithList {
	
	public RequestListV(ElementNode node) {
		super(node);
	}
	
	@Override
	public ImmutableList getItems() {
		// Uses the same item-list key as CountedListE and wraps one RequestNodeT per child in
		// source order, so an empty source yields an empty immutable list.
		AbstractCollection collection = node.getTreeList(104993457);
		AbstractCollection list = ListCopier.newList(collection);
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			ElementNode node = IteratorUtil.nextElement(iterator);
			list.add(new RequestNodeT(node));
		}
		return ImmutableList.copyOf(list);
	}
	
	@Override
	public PromptSectionHolder getSectionHeader() {
		// Reads the key that CountedListQ uses for page info but wraps it as a ReinterpretedNodeU,
		// and is null when absent.
		ElementNode node = this.node.getTree(883555422);
		return node != null ? new ReinterpretedNodeU(node) : null;
	}
	
	@Override
	public String getSectionTitle() {
		return node.getString(-1897465552);
	}
}
