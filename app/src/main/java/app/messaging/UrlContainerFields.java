/*
 * Top of a three-level URL chain: it reads UrlListFields, which reads UrlHolderFields, which reads
 * UrlFields.
 */
package app.messaging;

public final class UrlContainerFields extends GraphQlTree
	implements NodeHolderC
{
	@Override
	public final NodeHolderB getNodeHolderB()
	{
		return (NodeHolderB)super.getCachedTree(UrlListFields.class, -332660499);
	}

	public UrlContainerFields(int type, int data[])
	{
		super(type, data);
	}
}
