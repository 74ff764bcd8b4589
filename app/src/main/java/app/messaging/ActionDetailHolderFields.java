/*
 * Exposes a nested detail node, read through the nullable cached-tree accessor under its field key
 * and built as ActionDetailFields.
 */
package app.messaging;

public final class ActionDetailHolderFields extends GraphQlTree
	implements RangeHolderB
{

	@Override
	public final ActionDetailModel getRangeB()
	{
		return (ActionDetailModel)super.getCachedNullableTree(1513216783, ActionDetailFields.class, -6650051);
	}

	public ActionDetailHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
