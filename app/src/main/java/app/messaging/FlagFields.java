/*
 * Exposes two booleans, a flagged bit and an enabled bit, each read by its own field key.
 */
package app.messaging;

public final class FlagFields extends GraphQlTree
	implements FlagModel9
{
	@Override
	public final boolean isFlagged()
	{
		return super.getBooleanValue(-740274617);
	}

	@Override
	public final boolean isEnabled()
	{
		return super.getBooleanValue(458021948);
	}

	public FlagFields(int type, int data[])
	{
		super(type, data);
	}
}
