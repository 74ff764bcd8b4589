/*
 * Tree built from an offset into an int array, whose details list is read by key as CardHolder4
 * elements through getTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DetailList3 extends GraphQlTree implements NodeListContainer
{
	@Override
	public ImmutableList getDetails()
	{
		return getTreeList(-2073716308, CardHolder4.class);
	}

	public DetailList3(int offset, int[] values)
	{
		super(offset, values);
	}
}
