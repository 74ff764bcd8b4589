/*
 * Middle level of the URL chain, reading a nested UrlHolderFields node through the nullable
 * cached-tree accessor.
 */
package app.messaging;

public final class UrlListFields extends GraphQlTree
	implements NodeHolderB
{

	@Override
	public final NodeHolderA getNodeHolderA()
	{
		return (NodeHolderA)super.getCachedNullableTree(-1739809384, UrlHolderFields.class, -642514268);
	}

	public UrlListFields(int type, int data[])
	{
		super(type, data);
	}
}
