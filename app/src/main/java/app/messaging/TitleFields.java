/*
 * Exposes one string through the nullable cached-string accessor; TitleHolderFields nests this
 * node.
 */
package app.messaging;

public final class TitleFields extends GraphQlTree
	implements TextHolderC
{
	@Override
	public final String getTextB()
	{
		return super.getCachedNullableString(526259666);
	}

	public TitleFields(int type, int data[])
	{
		super(type, data);
	}
}
