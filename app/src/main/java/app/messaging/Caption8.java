/*
 * Exposes two independent string fields, heading and footer, each read from the node on every
 * call.
 */
package app.messaging;

public final class Caption8 extends BaseModel2 implements ImageUrlType {
	@Override
	public String getHeading() {
		return modelRuntime.getString(1879075104);
	}

	@Override
	public String getFooter() {
		return modelRuntime.getString(1008899913);
	}

	public Caption8(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
