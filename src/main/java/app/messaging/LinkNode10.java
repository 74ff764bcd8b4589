/*
 * Wraps one child element as a DetailNode. Unlike the getTree lookups, the getNonNullChild result
 * is wrapped without a null check.
 */
package app.messaging;

public final class LinkNode10 extends BaseModel2 implements ClockProvider2 {

	@Override
	public ContentDetailsHolder getClock() {
		ElementNode runtime = MessagingHelpers2.getNonNullChild(modelRuntime, 2026375485);
		return new DetailNode(runtime);
	}

	public LinkNode10(ElementNode runtime) {
		super(runtime);
	}
}
