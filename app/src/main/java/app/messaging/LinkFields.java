/*
 * Typed view of a link node with URL, type, text, title and state; the URL and type keys are the
 * same as in the action, button and block views, while text and title have keys of their own.
 */
package app.messaging;

public final class LinkFields extends GraphQlTree
	implements LinkModel13
{

	@Override
	public final String getLinkUrl()
	{
		return super.getCachedNullableString(-1938755376);
	}

	@Override
	public final ItemType getLinkType()
	{
		return (ItemType)super.getCachedEnum(357164123, ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public final String getLinkText()
	{
		return super.getCachedNullableString(-314388794);
	}

	@Override
	public final String getLinkTitle()
	{
		return super.getCachedNullableString(-877492367);
	}

	@Override
	public final ItemState getLinkState()
	{
		return (ItemState)super.getCachedRequiredEnum(ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public LinkFields(int type, int data[])
	{
		super(type, data);
	}
}
