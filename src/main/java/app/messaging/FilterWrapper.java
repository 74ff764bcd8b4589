/*
 * Optional filter: the child under one key is wrapped as EntryCollection, or null is returned when
 * that child is absent.
 */
package app.messaging;

public final class FilterWrapper extends BaseModel2 implements FilterHolder3
{
	@Override
	public EntryCollectionHolder getFilter()
	{
		ElementNode filterTree = modelRuntime.getTree(1626765642);
		return filterTree != null ? new EntryCollection(filterTree) : null;
	}

	public FilterWrapper(ElementNode tree)
	{
		super(tree);
	}
}
