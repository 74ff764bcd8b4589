package app.messaging;

public final class LinkHolderFields extends GraphQlTree
	implements RangeHolderD
{

	/**
	 * The child class passed is LinkFields, which implements the LinkModel13 cast target.
	 */
	@Override
	public final LinkModel13 getRangeD()
	{
		return (LinkModel13)super.getCachedNullableTree(-1302868881, LinkFields.class, 2064104702);
	}

	public LinkHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
