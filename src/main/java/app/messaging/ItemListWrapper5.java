/*
 * Optional holder: wraps the child under one key as an ItemList15, or returns null when that child
 * is absent.
 */
package app.messaging;

public final class ItemListWrapper5 extends BaseModel2 implements OptionHolder2
{
	@Override
	public OptionList3 getItem()
	{
		ElementNode optionTree = modelRuntime.getTree(-1384270571);
		return optionTree != null ? new ItemList15(optionTree) : null;
	}

	public ItemListWrapper5(ElementNode tree)
	{
		super(tree);
	}
}
