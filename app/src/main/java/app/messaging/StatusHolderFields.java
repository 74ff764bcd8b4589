/*
 * Exposes a nested status node, built as StatusFields, through the nullable cached-tree accessor
 * under its field key.
 */
package app.messaging;

public final class StatusHolderFields extends GraphQlTree
	implements StatusHolderModel4
{

	@Override
	public final FlagHolderB2 getFlagRefA()
	{
		return (FlagHolderB2)super.getCachedNullableTree(458743561, StatusFields.class, -1912469614);
	}

	public StatusHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
