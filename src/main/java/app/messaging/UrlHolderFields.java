package app.messaging;

public final class UrlHolderFields extends GraphQlTree
	implements NodeHolderA
{

	/**
	 * The child class passed is UrlFields, which implements the UrlModel cast target.
	 */
	@Override
	public final UrlModel getNodeRefA()
	{
		return (UrlModel)super.getCachedNullableTree(1562011736, UrlFields.class, 837113826);
	}

	public UrlHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
