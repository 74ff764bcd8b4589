package app.messaging;

public final class ValueFields extends GraphQlTree
	implements StateHolderD
{

	/**
	 * Identical to AmountFields.getStateB; both are built with StateValueData.
	 */
	@Override
	public final StateValue getStateC()
	{
		return (StateValue)super.getCachedReinterpret(-2001937414, StateValueData.class, 1015453512);
	}

	public ValueFields(int type, int data[])
	{
		super(type, data);
	}
}
