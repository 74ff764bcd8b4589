/*
 * Exposes an ItemsList child through getCachedNullableTree, cast to ItemListHolder2.
 */
package app.messaging;

public final class ItemInfoWrapper extends GraphQlTree implements ItemsContainer
{
	@Override
	public ItemListHolder2 getItemList()
	{
		return (ItemListHolder2) getCachedNullableTree(-1777999798, ItemsList.class, -1067203917);
	}

	public ItemInfoWrapper(int offset, int[] values)
	{
		super(offset, values);
	}
}
