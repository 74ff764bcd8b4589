/*
 * Wraps the optional child under the same key that MemberHolder2 reads as an EntryList4. A missing
 * child gives null.
 */
package app.messaging;

public final class EntryHolder2 extends BaseModel2 implements FeedEdgeContainer {

	@Override
	public FeedEdgeList getEntryList() {
		ElementNode runtime = modelRuntime.getTree(439334807);
		if (runtime != null) {
			return new EntryList4(runtime);
		}
		return null;
	}

	public EntryHolder2(ElementNode runtime) {
		super(runtime);
	}
}
