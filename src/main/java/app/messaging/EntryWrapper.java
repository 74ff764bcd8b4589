/*
 * Resolves its child through ContinuationHelper.getChildNode and wraps it as an EntryHolder2. It
 * returns null when no child is found.
 */
package app.messaging;

public final class EntryWrapper extends BaseModel2 implements FeedResponseData {

	@Override
	public FeedEdgeContainer getEntryHolder() {
		ElementNode runtime = ContinuationHelper.getChildNode(this);
		if (runtime != null) {
			return new EntryHolder2(runtime);
		}
		return null;
	}

	public EntryWrapper(ElementNode runtime) {
		super(runtime);
	}
}
