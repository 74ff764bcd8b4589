/*
 * Exposes a nested value node, built as ValueFields, through the nullable cached-tree accessor
 * under its field key.
 */
package app.messaging;

public final class ValueHolderFields extends GraphQlTree
	implements StateHolderE
{

	@Override
	public final StateHolderD getStateRefB()
	{
		return (StateHolderD)super.getCachedNullableTree(-493347000, ValueFields.class, -103634076);
	}

	public ValueHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
