/*
 * Used by composer sheet items: wraps the span child at one fixed key as an InterventionComponent,
 * with no null check here.
 */
package app.messaging;

public final class ComposerComponentWrapper extends BaseModel2 implements SpanProvider6
{
	@Override
	public ActionBundle getActionBundle() {
		ElementNode spanTree = MessagingHelpers2.getNonNullChild(modelRuntime, -1844812343);
		return new InterventionComponent(spanTree);
	}

	public ComposerComponentWrapper(ElementNode tree)
	{
		super(tree);
	}
}
