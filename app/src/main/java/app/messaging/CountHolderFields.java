/*
 * Pairs a nested CountFields node, which holds the count itself, with a CountType enum read from
 * this tree with the unset constant as default.
 */
package app.messaging;

public final class CountHolderFields extends GraphQlTree
	implements CountDataModel
{

	@Override
	public final CountHolderA getCountData()
	{
		return (CountHolderA)super.getCachedNullableTree(1434631203, CountFields.class, 1118905739);
	}

	@Override
	public final CountType getCountType()
	{
		return (CountType)super.getCachedEnum(-801536064, CountType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public CountHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
