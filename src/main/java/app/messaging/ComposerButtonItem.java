/*
 * A bottom-sheet button: a label string, an optional ComposerImagesItem, and a type name from
 * MessengerUtils.
 */
package app.messaging;

public final class ComposerButtonItem extends BaseModel2 implements Group
{
	@Override
	public String getButtonLabel()
	{
		return modelRuntime.getString(-1221270899);
	}
	@Override
	public SpanProvider5 getTwoButtonAction()
	{
		// The child is found by MessengerUtils.getMediaTree rather than by key, and a null tree
		// yields null.
		ElementNode buttonTree = MessengerUtils.getMediaTree(this);
		return buttonTree != null ? new ComposerImagesItem(buttonTree) : null;
	}

	@Override
	public String getTypeName()
	{
		return MessengerUtils.getDisplayName(this);
	}

	public ComposerButtonItem(ElementNode tree)
	{
		super(tree);
	}
}
