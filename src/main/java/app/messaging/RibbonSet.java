/*
 * Holds two optional sources of a ResultNode, Ribbon and RibbonAlt, each read from its own keyed
 * child. The getters are independent, so either may return null while the other does not.
 */
package app.messaging;

public final class RibbonSet extends BaseModel2 implements BorderHolderType {
	@Override
	public app.messaging.BorderType getRibbon() {
		ElementNode rt = modelRuntime.getTree(-1332085432);
		return (rt != null) ? new app.messaging.Ribbon(rt) : null;
	}

	@Override
	public app.messaging.BorderRadiusType getRibbonAlt() {
		ElementNode rt = modelRuntime.getTree(3226745);
		return (rt != null) ? new app.messaging.RibbonAlt(rt) : null;
	}

	public RibbonSet(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
