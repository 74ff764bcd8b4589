/*
 * Exposes a nested flag node, built as FlagFields and returned through the FlagModel type.
 */
package app.messaging;

public final class FlagHolderFields extends GraphQlTree
	implements FlagHolderA3
{

	@Override
	public final FlagModel getLinkA()
	{
		return (FlagModel)super.getCachedNullableTree(1172448082, FlagFields.class, 982207897);
	}

	public FlagHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
