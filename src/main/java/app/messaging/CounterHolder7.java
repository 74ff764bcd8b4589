/*
 * Wraps a keyed child as Counter6 so the counter's ResultNode can be read; returns null when
 * absent.
 */
package app.messaging;

public final class CounterHolder7 extends BaseModel2 implements ColorHolderType {
	@Override
	public app.messaging.ColorType getCounterValue() {
		ElementNode rt = modelRuntime.getTree(1451624813);
		return (rt != null) ? new app.messaging.Counter6(rt) : null;
	}

	public CounterHolder7(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
