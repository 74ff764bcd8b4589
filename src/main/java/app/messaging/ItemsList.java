/*
 * Returns the item nodes as a list of LinkPreviewNode elements, read through getCachedTreeList
 * with two keys.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemsList extends GraphQlTree implements ItemListHolder2
{
	@Override
	public ImmutableList getItems()
	{
		return getCachedTreeList(1860822038, LinkPreviewNode.class, 750031904);
	}

	public ItemsList(int offset, int[] values)
	{
		super(offset, values);
	}
}
