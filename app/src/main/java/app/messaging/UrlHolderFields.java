package app.messaging;

public final class UrlHolderFields extends GraphQlTree
	implements NodeHolderA
{

	/**
	 * The child class passed is UrlFields, which implements the UrlModel3 cast target.
	 */
	@Override
	public final UrlModel3 getNodeRefA()
	{
		return (UrlModel3)super.getCachedNullableTree(1562011736, UrlFields.class, 837113826);
	}

	public UrlHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
