/*
 * Exposes a nested button node, read through the nullable cached-tree accessor under its field key
 * and built as ButtonFields.
 */
package app.messaging;

public final class ButtonHolderFields extends GraphQlTree
	implements RangeHolderC
{

	@Override
	public final ButtonModel getRangeC()
	{
		return (ButtonModel)super.getCachedNullableTree(-1556656192, ButtonFields.class, 164570559);
	}

	public ButtonHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
