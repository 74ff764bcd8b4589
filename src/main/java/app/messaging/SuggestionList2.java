/*
 * Reads the suggestions list by key as PanelWrapper elements with getTreeList, which takes no
 * second key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SuggestionList2 extends GraphQlTree implements PayloadNode2
{
	@Override
	public ImmutableList getSuggestions()
	{
		return getTreeList(1595184010, PanelWrapper.class);
	}

	public SuggestionList2(int offset, int[] values)
	{
		super(offset, values);
	}
}
