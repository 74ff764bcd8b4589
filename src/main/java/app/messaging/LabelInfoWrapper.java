/*
 * Returns the items container as ItemInfoWrapper through getNullableTree, which takes one key,
 * unlike the cached variants.
 */
package app.messaging;

public final class LabelInfoWrapper extends GraphQlTree implements ItemsContainerHolder
{
	@Override
	public ItemsContainer getItemsContainer()
	{
		return (ItemsContainer) getNullableTree(ItemInfoWrapper.class, 2075185206);
	}

	public LabelInfoWrapper(int offset, int[] values)
	{
		super(offset, values);
	}
}
