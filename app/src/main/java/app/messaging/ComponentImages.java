/*
 * Holds the optional images of a component: an icon image and a stock image, each resolved from
 * its tree by type name and key.
 */
package app.messaging;

public final class ComponentImages extends BaseModel2 implements MetaBundle
{
	@Override
	public KeyProvider getIconImage()
	{
		// Each getter builds a new wrapper on every call and returns null, rather than an empty
		// wrapper, when that image is absent.
		ElementNode iconTree = modelRuntime.getTreeByName("XFBMsgrSafetyInterventionComponentIconImage", 1937550963);
		return iconTree != null ? new IconImage(iconTree) : null;
	}
	@Override
	public Meta getStockImage()
	{
		ElementNode stockTree = modelRuntime.getTreeByName("XFBMsgrSafetyInterventionComponentStockImage", 1370305524);
		return stockTree != null ? new StockImage(stockTree) : null;
	}

	public ComponentImages(ElementNode tree)
	{
		super(tree);
	}
}
