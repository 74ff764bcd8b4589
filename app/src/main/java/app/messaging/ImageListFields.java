/*
 * Exposes a nested node built as ImageFields; MediaFields reads this node as its image field.
 */
package app.messaging;

public final class ImageListFields extends GraphQlTree
	implements ParentHolderB
{
	@Override
	public final ChildHolderB getChildHolderB()
	{
		return (ChildHolderB)super.getCachedNullableTree(92645877, ImageFields.class, 206738583);
	}

	public ImageListFields(int type, int data[])
	{
		super(type, data);
	}
}
