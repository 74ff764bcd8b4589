/*
 * Typed view of a card node with title, URL, image URL, type, id and label strings plus a nested
 * caption built as CaptionFields. Unlike the action-style views, its type is a plain string rather
 * than an ItemType, and it has no state.
 */
package app.messaging;

public final class CardFields extends GraphQlTree
	implements CardModel
{

	@Override
	public final String getCardTitle()
	{
		return super.getCachedNullableString(1540393872);
	}

	@Override
	public final CaptionModel getCardCaption()
	{
		return (CaptionModel)super.getCachedNullableTree(959889938, CaptionFields.class, 915124132);
	}

	@Override
	public final String getCardUrl()
	{
		return super.getCachedNullableString(859713618);
	}

	@Override
	public final String getCardImageUrl()
	{
		return super.getCachedNullableString(28080171);
	}

	@Override
	public final String getCardType()
	{
		return super.getCachedNullableString(1562553357);
	}

	@Override
	public final String getCardId()
	{
		return super.getCachedNullableString(-2139562043);
	}

	@Override
	public final String getCardLabel()
	{
		return super.getCachedNullableString(-243522264);
	}

	public CardFields(int type, int data[])
	{
		super(type, data);
	}
}
