/*
 * Wraps a keyed child as RibbonSet, which gives access to both ribbon slots; returns null when the
 * child is absent.
 */
package app.messaging;

public final class RibbonSetHolder extends BaseModel2 implements BorderWrapperType {
	@Override
	public app.messaging.BorderHolderType getRibbonSet() {
		ElementNode rt = modelRuntime.getTree(205183215);
		return (rt != null) ? new app.messaging.RibbonSet(rt) : null;
	}

	public RibbonSetHolder(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
