/*
 * Typed view of an action node: its label, URL, type, id and state come from cached scalar and
 * enum accessors, while its kind sits in a nested tree built as KindFields.
 */
package app.messaging;

public final class ActionFields extends GraphQlTree
	implements ActionModel9
{

	@Override
	public final StateHolderA2 getKindData()
	{
		return (StateHolderA2)super.getCachedNullableTree(471238676, KindFields.class, -1250224588);
	}

	@Override
	public final String getActionLabel()
	{
		return super.getCachedNullableString(1324858899);
	}

	@Override
	public final String getActionUrl()
	{
		// Same field key as the URL getters in the detail, button, link and block views.
		return super.getCachedNullableString(-1938755376);
	}

	@Override
	public final ItemType getActionType()
	{
		return (ItemType)super.getCachedEnum(357164123, ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public final String getActionId()
	{
		return super.getCachedNullableString(1199866035);
	}

	@Override
	public final ItemState getActionState()
	{
		return (ItemState)super.getCachedRequiredEnum(ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public ActionFields(int type, int data[])
	{
		super(type, data);
	}
}
