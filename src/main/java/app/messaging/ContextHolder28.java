/*
 * Wraps a keyed child tree as Context2, which gives access to the context source and kind; returns
 * null if absent.
 */
package app.messaging;

public final class ContextHolder28 extends BaseModel2 implements IconWrapperType {
	@Override
	public app.messaging.IconHolderType getContextInfo() {
		ElementNode rt = modelRuntime.getTree(-125218945);
		return (rt != null) ? new app.messaging.Context2(rt) : null;
	}

	public ContextHolder28(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
