/*
 * Exposes a nested block node, built as BlockFields, through the nullable cached-tree accessor
 * under its field key.
 */
package app.messaging;

public final class BlockHolderFields extends GraphQlTree
	implements RangeHolderE
{

	@Override
	public final BlockModel getRangeE()
	{
		return (BlockModel)super.getCachedNullableTree(669799483, BlockFields.class, -1467343395);
	}

	public BlockHolderFields(int type, int data[])
	{
		super(type, data);
	}
}
