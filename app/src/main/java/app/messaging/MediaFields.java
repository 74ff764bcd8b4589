/*
 * Typed view of a media node: integer width and height plus three nested trees for the image list,
 * preview and size. The image list uses the keyless cached-tree accessor, while preview and size
 * use the nullable keyed one.
 */
package app.messaging;

public final class MediaFields extends GraphQlTree
	implements MediaModel7
{
	@Override
	public final ParentHolderB getMediaImage()
	{
		return (ParentHolderB)super.getCachedTree(ImageListFields.class, -2131587827);
	}

	@Override
	public final ValueHolderC2 getMediaPreview()
	{
		return (ValueHolderC2)super.getCachedNullableTree(-1475026643, PreviewFields.class, -350464949);
	}

	@Override
	public final int getWidth()
	{
		return super.getIntValue(-2061260532);
	}

	@Override
	public final int getHeight()
	{
		return super.getIntValue(1821880301);
	}

	@Override
	public final ValueHolderD2 getMediaSize()
	{
		return (ValueHolderD2)super.getCachedNullableTree(-1797583269, SizeFields.class, -1629214601);
	}

	public MediaFields(int type, int data[])
	{
		super(type, data);
	}
}
