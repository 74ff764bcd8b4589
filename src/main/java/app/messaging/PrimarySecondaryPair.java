/*
 * Pairs a primary entry holder with a secondary detail holder, each read from its own child key
 * and null when that child is missing.
 */
package app.messaging;

public final class PrimarySecondaryPair extends BaseModel2 implements ContentRoot2
{
	@Override
	public MediaHolder3 getPrimary()
	{
		ElementNode primaryTree = modelRuntime.getTree(1283302526);
		return primaryTree != null ? new EntryWrapper2(primaryTree) : null;
	}
	@Override
	public Reference3 getSecondary()
	{
		// The secondary is wrapped as DetailWrapper2, which then reads its detail child without a
		// null check.
		ElementNode secondaryTree = modelRuntime.getTree(-164161078);
		return secondaryTree != null ? new DetailWrapper2(secondaryTree) : null;
	}

	public PrimarySecondaryPair(ElementNode tree)
	{
		super(tree);
	}
}
