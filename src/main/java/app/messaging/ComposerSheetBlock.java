/*
 * Exposes bounds as a ComposerSheetList built from the child under one key, or null when that
 * child is missing.
 */
package app.messaging;

public final class ComposerSheetBlock extends BaseModel2 implements BoundsProvider
{
	@Override
	public ItemList2 getBounds()
	{
		ElementNode boundsTree = modelRuntime.getTree(1403966503);
		return boundsTree != null ? new ComposerSheetList(boundsTree) : null;
	}

	public ComposerSheetBlock(ElementNode tree)
	{
		super(tree);
	}
}
