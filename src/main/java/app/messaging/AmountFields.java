package app.messaging;

public final class AmountFields extends GraphQlTree
	implements StateHolderB
{

	/**
	 * This read is identical to ValueFields.getStateC: the same key, class and second key.
	 */
	@Override
	public final StateValue getStateB()
	{
		return (StateValue)super.getCachedReinterpret(-2001937414, StateValueData.class, 1015453512);
	}

	public AmountFields(int type, int data[])
	{
		super(type, data);
	}
}
