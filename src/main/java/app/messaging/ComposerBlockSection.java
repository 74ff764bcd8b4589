/*
 * Has the same shape as ComponentWrapper2, but for composer blocks: the span child at one key is
 * wrapped as an InterventionComponent unconditionally.
 */
package app.messaging;

public final class ComposerBlockSection extends BaseModel2 implements SpanProvider3
{
	@Override
	public ActionBundle getActionBundle() {
		ElementNode spanTree = MessagingHelpers2.getNonNullChild(modelRuntime, -1844812343);
		return new InterventionComponent(spanTree);
	}

	public ComposerBlockSection(ElementNode tree)
	{
		super(tree);
	}
}
