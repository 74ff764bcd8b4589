/*
 * Connection over game entries. getGames wraps each keyed child node in a GameInfoDetails and
 * returns the wrappers as an immutable list in iteration order. The sort order and filter come
 * back as enums, each read with its UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant as the fallback.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GameInfoConnection extends BaseModel2 implements OwnerHolder3 {

	@Override
	public ImmutableList getGames() {
		
		AbstractCollection elements = ModelRuntime.getNodeList(-1017666768);
		AbstractCollection list = ListCopier2.newList(elements);
		
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			
			ElementNode node = MessagingHelpers2.nextElement(iterator);
			list.add(new GameInfoDetails(node));
		}
		return ImmutableList.copyOf(list);
	}

	@Override
	public MatchResult2 getSortOrder() {
		return (MatchResult2) ModelRuntime.getEnum(-357809204, MatchResult2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public MatchType getFilter() {
		return (MatchType) ModelRuntime.getEnum(1078170489, MatchType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public GameInfoConnection(ElementNode msgElement) {
		super(msgElement);
	}
}
