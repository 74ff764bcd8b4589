/*
 * Returns the list under one key as ResourceListNode elements through getCachedTreeList, which is
 * also given a second key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class OptionList4 extends GraphQlTree implements ImmutableListProvider
{
	@Override
	public ImmutableList getImmutableList()
	{
		return getCachedTreeList(-1068799382, ResourceListNode.class, 1670636976);
	}

	public OptionList4(int offset, int[] values)
	{
		super(offset, values);
	}
}
