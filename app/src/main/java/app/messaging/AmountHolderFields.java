/*
 * Holds a nested amount node, read through the nullable cached-tree accessor and built as
 * AmountFields for its time value.
 */
package app.messaging;

public final class AmountHolderFields extends GraphQlTree
	implements StateHolderC
{

	@Override
	public final StateHolderB getStateRefA()
	{
		return (StateHolderB)super.getCachedNullableTree(1300148261, AmountFields.class, 1477648236);
	}

	public AmountHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
