/*
 * Typed view of a button node: an enabled flag, label, URL, type, id and state, each read from the
 * inherited tree accessors by field key.
 */
package app.messaging;

public final class ButtonFields extends GraphQlTree
	implements ButtonModel
{

	@Override
	public final boolean isButtonEnabled()
	{
		return super.getBooleanValue(776949106);
	}

	@Override
	public final String getButtonLabel()
	{
		return super.getCachedNullableString(-580056997);
	}

	@Override
	public final String getButtonUrl()
	{
		return super.getCachedNullableString(-1938755376);
	}

	@Override
	public final ItemType getButtonType()
	{
		return (ItemType)super.getCachedEnum(357164123, ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public final String getButtonId()
	{
		return super.getCachedNullableString(-2124955355);
	}

	@Override
	public final ItemState getButtonState()
	{
		// Only the state getter takes no key; the URL and type keys match those used by the
		// action, link and block views.
		return (ItemState)super.getCachedRequiredEnum(ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public ButtonFields(int type, int data[])
	{
		super(type, data);
	}
}
