/*
 * Header for bottom sheets: the images child at one key is wrapped as ComponentImages, with no
 * null check here.
 */
package app.messaging;

public final class ComposerImagesWrapper extends BaseModel2 implements SpanProvider4
{
	@Override
	public MetaBundle getMetaBundle() {
		ElementNode imagesTree = MessagingHelpers2.getNonNullChild(modelRuntime, 1369521480);
		return new ComponentImages(imagesTree);
	}

	public ComposerImagesWrapper(ElementNode tree)
	{
		super(tree);
	}
}
