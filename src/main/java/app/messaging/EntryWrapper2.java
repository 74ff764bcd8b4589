/*
 * Optional holder that wraps the child under one key as EntryList5, or returns null when that
 * child is absent.
 */
package app.messaging;

public final class EntryWrapper2 extends BaseModel2 implements MediaHolder3
{
	@Override
	public MediaItems2 getEntry()
	{
		ElementNode entryTree = modelRuntime.getTree(148086618);
		return entryTree != null ? new EntryList5(entryTree) : null;
	}

	public EntryWrapper2(ElementNode tree)
	{
		super(tree);
	}
}
