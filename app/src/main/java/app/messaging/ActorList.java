/*
 * Holds the page items of a paged result as a list of ActorSummary nodes read by one field key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActorList extends GraphQlTree implements PageItemList {
	public ActorList(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ImmutableList getPageItems() {
		return getCachedTreeList(110132110, ActorSummary.class, -1494850551);
	}
}
