/*
 * Exposes one value reinterpreted as a TimeNodeBase tree and returned as TimeValueLike, with the
 * same keys that ValueFields uses.
 */
package app.messaging;

public final class AmountFields extends GraphQlTree
	implements StateHolderB
{

	@Override
	public final TimeValueLike getStateB()
	{
		return (TimeValueLike)super.getCachedReinterpret(-2001937414, TimeNodeBase.class, 1015453512);
	}

	public AmountFields(int type, int data[])
	{
		super(type, data);
	}
}
