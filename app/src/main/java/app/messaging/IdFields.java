/*
 * Returns the node's id through the base class's dedicated id accessor instead of a keyed lookup.
 */
package app.messaging;

public final class IdFields extends GraphQlTree
	implements IdModel5
{
	@Override
	public final String getId()
	{
		return super.getIdString();
	}

	public IdFields(int type, int data[])
	{
		super(type, data);
	}
}
