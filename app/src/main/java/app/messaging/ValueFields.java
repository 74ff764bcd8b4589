package app.messaging;

public final class ValueFields extends GraphQlTree
	implements StateHolderD
{

	/**
	 * Identical to AmountFields.getStateB; both are built with TimeNodeBase.
	 */
	@Override
	public final TimeValueLike getStateC()
	{
		return (TimeValueLike)super.getCachedReinterpret(-2001937414, TimeNodeBase.class, 1015453512);
	}

	public ValueFields(int type, int data[])
	{
		super(type, data);
	}
}
