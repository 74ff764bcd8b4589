/*
 * Wraps the images child under one fixed key as ComponentImages for a button's two-button action,
 * with no null check here.
 */
package app.messaging;

public final class ComposerImagesItem extends BaseModel2 implements SpanProvider5
{
	@Override
	public MetaBundle getMetaBundle() {
		ElementNode imagesTree = MessagingHelpers2.getNonNullChild(modelRuntime, 1369521480);
		return new ComponentImages(imagesTree);
	}

	public ComposerImagesItem(ElementNode tree)
	{
		super(tree);
	}
}
