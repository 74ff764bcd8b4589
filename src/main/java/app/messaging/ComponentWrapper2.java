/*
 * Unwraps a span: the child at one fixed key is wrapped as an InterventionComponent, with no null
 * branch here.
 */
package app.messaging;

public final class ComponentWrapper2 extends BaseModel2 implements SpanProvider
{
	@Override
	public ActionBundle getActionBundle() {
		ElementNode spanTree = MessagingHelpers2.getNonNullChild(modelRuntime, -1844812343);
		return new InterventionComponent(spanTree);
	}

	public ComponentWrapper2(ElementNode tree)
	{
		super(tree);
	}
}
