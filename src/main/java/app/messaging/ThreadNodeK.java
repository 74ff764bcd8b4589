/*
 * Detailed item view that spreads one node out into many typed children. Summary, name holder,
 * tags, counts, URI, subject and owners are each read with getTree and wrapped, or null when
 * absent. Recipients are the one list that may itself be null, and attachments come back as a
 * scalar list with no wrapping. Id and name go through BooleanStringHelper rather than field keys,
 * and every call builds a new wrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadNodeK extends ReactionEntry implements ItemDetailsHolder {
	
	public ThreadNodeK(ElementNode node) {
		super(node);
	}
	
	@Override
	public ImageWrapper2 getSummary() {
		// Summary reaches a URI through ContainerWrapperA, then UriWrapperZ, then UriNodeY, and
		// each level can return null on its own.
		ElementNode node = this.node.getTree(178851754);
		return node != null ? new ContainerWrapperA(node) : null;
	}
	
	@Override
	public NameHolder6 getNameHolder() {
		ElementNode node = this.node.getTree(1468405873);
		return node != null ? new NamedNodeB(node) : null;
	}
	
	@Override
	public TagListHolder2 getTagsHolder() {
		ElementNode node = this.node.getTree(-1063887310);
		return node != null ? new MediaListC(node) : null;
	}
	
	@Override
	public EnumKind2 getTimestamp() {
		// Read as an EnumKind2 enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as its
		// default.
		return (EnumKind2) node.getEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}
	
	@Override
	public CountedListHolder getCounts() {
		ElementNode node = this.node.getTree(1003689066);
		return node != null ? new CountedListE(node) : null;
	}
	
	@Override
	public UriHolder10 getUri() {
		ElementNode node = this.node.getTree(1782764648);
		return node != null ? new UriNodeF(node) : null;
	}
	
	@Override
	public ImmutableList getAttachments() {
		// Attachments are the node's scalar list, returned without per-element wrapping.
		return node.getScalarList(-1511388632);
	}
	
	@Override
	public LabelHolder5 getSubject() {
		ElementNode node = this.node.getTree(-823445795);
		return node != null ? new StringNodeG(node) : null;
	}
	
	@Override
	public ImmutableList getRecipients() {
		// getNullableTreeList may return null, and that null reaches the caller unchanged, so
		// callers must separate an absent list from an empty one.
		AbstractCollection collection = node.getNullableTreeList(1579610910);
		if (collection == null) {
			return null;
		}
		
		// Each present child becomes a ThreadListI in source order before the immutable copy.
		AbstractCollection list = ListCopier.newList(collection);
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			ElementNode node = IteratorUtil.nextElement(iterator);
			list.add(new ThreadListI(node));
		}
		return ImmutableList.copyOf(list);
	}
	
	@Override
	public TagListHolderAlt getOwners() {
		ElementNode node = this.node.getTree(1397352475);
		// Null when the owners child is absent, otherwise a MediaListJ whose tags are
		// ProfileHolder13 views.
		return node != null ? new MediaListJ(node) : null;
	}
	
	@Override
	public String getId() {
		return BooleanStringHelper.getId(this);
	}
	
	@Override
	public String getName() {
		return BooleanStringHelper.getName(this);
	}
}
