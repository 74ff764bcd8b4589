/*
 * Exposes one integer count, read by its field key from the underlying tree data.
 */
package app.messaging;

public final class CountFields extends GraphQlTree
	implements CountHolderA
{

	@Override
	public final int getCountA()
	{
		return super.getIntValue(1955194545);
	}

	public CountFields(int type, int data[])
	{
		super(type, data);
	}
}
