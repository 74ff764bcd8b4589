/*
 * Describes a stock image by two fields from its tree: a Placement enum with the unset constant as
 * fallback, and a name string.
 */
package app.messaging;

public final class StockImage extends BaseModel2 implements Meta
{
	@Override
	public Placement getImageType()
	{
		return (Placement) modelRuntime.getEnum(1508406375, Placement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getStockImageName()
	{
		return modelRuntime.getString(-1308405420);
	}

	public StockImage(ElementNode tree)
	{
		super(tree);
	}
}
