/*
 * Exposes a single integer, read by its field key from the tree data.
 */
package app.messaging;

public final class NumberFields extends GraphQlTree
	implements NumberModel
{

	@Override
	public final int getNumber()
	{
		return super.getIntValue(-1034364087);
	}

	public NumberFields(int type, int data[])
	{
		super(type, data);
	}
}
