/*
 * Typed read-only view of a GraphQL tree node giving a detail's URL, type, title and state; each
 * getter reads through an inherited cached accessor picked by an integer field key.
 */
package app.messaging;

public final class ActionDetailFields extends GraphQlTree
	implements ActionDetailModel
{

	@Override
	public final String getDetailUrl()
	{
		return super.getCachedNullableString(-1938755376);
	}

	@Override
	public final ItemType getDetailType()
	{
		return (ItemType)super.getCachedEnum(357164123, ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public final String getDetailTitle()
	{
		return super.getCachedNullableString(-302143019);
	}

	@Override
	public final ItemState getDetailState()
	{
		// State uses the keyless required-enum accessor, with the unset constant passed as its
		// default.
		return (ItemState)super.getCachedRequiredEnum(ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public ActionDetailFields(int type, int data[])
	{
		super(type, data);
	}
}
