/*
 * Finds its nested tree through ContinuationHelper.getNestedTree and wraps it as ItemListWrapper5,
 * returning null when there is none.
 */
package app.messaging;

public final class ItemWrapper4 extends BaseModel2 implements OptionContainer2
{
	@Override
	public OptionHolder2 getItemWrapper()
	{
		ElementNode wrapperNode = ContinuationHelper.getNestedTree(this);
		return wrapperNode != null ? new ItemListWrapper5(wrapperNode) : null;
	}

	public ItemWrapper4(ElementNode tree)
	{
		super(tree);
	}
}
