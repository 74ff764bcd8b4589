/*
 * Exposes a nested measure node, read through the nullable cached-tree accessor and built as
 * MeasureFields.
 */
package app.messaging;

public final class MeasureHolderFields extends GraphQlTree
	implements ValueHolderE2
{

	@Override
	public final MeasureModel getValueE()
	{
		return (MeasureModel)super.getCachedNullableTree(-1185357763, MeasureFields.class, 1032086449);
	}

	public MeasureHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
