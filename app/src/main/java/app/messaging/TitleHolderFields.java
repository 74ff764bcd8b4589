/*
 * Exposes a nested title node, built as TitleFields, through the nullable cached-tree accessor by
 * field key.
 */
package app.messaging;

public final class TitleHolderFields extends GraphQlTree
	implements TextHolderD
{

	@Override
	public final TextHolderC getTextRefB()
	{
		return (TextHolderC)super.getCachedNullableTree(714662790, TitleFields.class, -333817860);
	}

	public TitleHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
