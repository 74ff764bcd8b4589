/*
 * Viewer connection view reached from CoplayMatchDetails.getViewerConnection. Edges, nodes and
 * participants are three keyed node lists, wrapped in KeyValueAImpl, KeyValueBImpl and
 * KeyValueCImpl respectively and frozen as immutable lists. Tags is a raw value list returned as
 * it is. The primary item and the owner are optional and each returns null when its node is
 * absent; the owner comes from BaseModel2.getPrimaryTree for this model rather than from a keyed
 * lookup.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ViewerConnection2 extends BaseModel2 implements ItemAttributesType {

	@Override
	public ImmutableList getEdges() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(-23873421);
		AbstractCollection list = ListCopier2.newList(elements);
		
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			ElementNode msgelement = MessagingHelpers2.nextElement(iterator);
			list.add(new KeyValueAImpl(msgelement));
		}
		return ImmutableList.copyOf(list);
	}

	@Override
	public ImmutableList getNodes() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(-2135556312);
		AbstractCollection list = ListCopier2.newList(elements);
		
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			ElementNode msgelement = MessagingHelpers2.nextElement(iterator);
			list.add(new KeyValueBImpl(msgelement));
		}
		return ImmutableList.copyOf(list);
	}

	@Override
	public ImmutableList getParticipants() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(-53210483);
		AbstractCollection list = ListCopier2.newList(elements);
		
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			ElementNode msgelement = MessagingHelpers2.nextElement(iterator);
			list.add(new KeyValueCImpl(msgelement));
		}
		return ImmutableList.copyOf(list);
	}

	@Override
	public LabelPair7 getPrimaryItem() {
		
		// Returns null when the node is missing, so callers must check the result before reading
		// from it.
		ElementNode msgelement = ModelRuntime.getNode(191947137);
		if(null != msgelement) {
			return new LabelPairImpl(msgelement);
		}
		return null;
	}

	@Override
	public ImmutableList getTags() {
		return ModelRuntime.getValueList(109264468);
	}

	@Override
	public boolean isActive() {
		return ModelRuntime.getBoolean(1103879431);
	}

	@Override
	public ActionHolder20 getOwner() {
		
		// Uses the same lookup as CoplayStateWrapper, but wraps the tree in an ActionHolderImpl.
		ElementNode msgelement = BaseModel2.getPrimaryTree(this);
		if(null != msgelement) {
			return new ActionHolderImpl(msgelement);
		}
		return null;
	}

	public ViewerConnection2(ElementNode msgelement) {
		super(msgelement);
	}
}
