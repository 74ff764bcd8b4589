/*
 * Exposes a nested StepList through getCachedNullableTree, cast to ListHolderD.
 */
package app.messaging;

public final class StepWrapper extends GraphQlTree implements ListHolderE
{
	@Override
	public ListHolderD getListRefB()
	{
		return (ListHolderD) getCachedNullableTree(1786200884, StepList.class, 1769329534);
	}

	public StepWrapper(int offset, int[] values)
	{
		super(offset, values);
	}
}
