/*
 * Returns the list under one key as CountHolderFields elements through getCachedTreeList, passing
 * a second key alongside.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StepList extends GraphQlTree implements ListHolderD
{
	@Override
	public ImmutableList getItemsC()
	{
		return getCachedTreeList(1930836616, CountHolderFields.class, -131957331);
	}

	public StepList(int offset, int[] values)
	{
		super(offset, values);
	}
}
