/*
 * Exposes the images at the end of a composer span: the child at one key is wrapped as
 * ComponentImages, with no null check here.
 */
package app.messaging;

public final class ComposerItem extends BaseModel2 implements SpanProvider2
{
	@Override
	public MetaBundle getMetaBundle()
	{
		ElementNode imagesTree = MessagingHelpers2.getNonNullChild(modelRuntime, 1369521480);
		return new ComponentImages(imagesTree);
	}

	public ComposerItem(ElementNode tree)
	{
		super(tree);
	}
}
