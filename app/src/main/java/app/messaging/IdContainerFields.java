/*
 * Exposes a nested id node through the required cached-tree accessor, which takes no field key,
 * built as IdFields.
 */
package app.messaging;

public final class IdContainerFields extends GraphQlTree
	implements IdHolderA
{

	@Override
	public final IdModel getIdRefA()
	{
		return (IdModel)super.getCachedRequiredTree(IdFields.class, -939170827);
	}

	public IdContainerFields(int type, int data[])
	{
		super(type, data);
	}
}
