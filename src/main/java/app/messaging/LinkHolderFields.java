package app.messaging;

public final class LinkHolderFields extends GraphQlTree
	implements RangeHolderD
{

	/**
	 * The child class passed is LinkFields, which implements the LinkModel cast target.
	 */
	@Override
	public final LinkModel getRangeD()
	{
		return (LinkModel)super.getCachedNullableTree(-1302868881, LinkFields.class, 2064104702);
	}

	public LinkHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
