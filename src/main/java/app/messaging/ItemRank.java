/*
 * A ranked option: an int rank, a label string, and a type label that MessengerUtils.getLastName
 * derives from this model.
 */
package app.messaging;

public final class ItemRank extends BaseModel2 implements Option2
{
	@Override
	public int getRank()
	{
		return modelRuntime.getInt(-546109589);
	}

	@Override
	public String getLabelText()
	{
		return modelRuntime.getString(106079);
	}

	@Override
	public String getTypeLabel()
	{
		return MessengerUtils.getLastName(this);
	}

	public ItemRank(ElementNode tree)
	{
		super(tree);
	}
}
