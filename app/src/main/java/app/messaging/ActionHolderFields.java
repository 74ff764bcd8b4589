package app.messaging;

public final class ActionHolderFields extends GraphQlTree
	implements RangeHolderA
{

	/**
	 * The child class passed is ActionFields, which implements the ActionModel9 cast target.
	 */
	@Override
	public final ActionModel9 getRangeA()
	{
		return (ActionModel9)super.getCachedNullableTree(-1676926655, ActionFields.class, -1878122681);
	}

	public ActionHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
