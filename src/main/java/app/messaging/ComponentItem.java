/*
 * One entry of a component list, offering an optional component wrapper, a label string, and a
 * type name that MessengerUtils computes from this model.
 */
package app.messaging;

public final class ComponentItem extends BaseModel2 implements Section
{
	@Override
	public SpanProvider getComponent()
	{
		// Returns null when the component child is absent, so callers must check before reading
		// the span.
		ElementNode componentTree = modelRuntime.getTree(-1422950858);
		return componentTree != null ? new ComponentWrapper2(componentTree) : null;
	}

	@Override
	public String getLabel()
	{
		return modelRuntime.getString(1286453052);
	}

	@Override
	public String getTypeName()
	{
		return MessengerUtils.getDisplayName(this);
	}

	public ComponentItem(ElementNode tree)
	{
		super(tree);
	}
}
