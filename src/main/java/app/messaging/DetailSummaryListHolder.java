/*
 * Wraps the optional summary-list child as a DetailSummaryList. A missing child gives null, so
 * callers must check.
 */
package app.messaging;

public final class DetailSummaryListHolder extends BaseModel2 implements DetailSummaryListHolderProvider {

	@Override
	public DetailSummaryListProvider getSummaryList() {
		ElementNode runtime = modelRuntime.getTree(-1941814234);
		if (runtime != null) {
			return new DetailSummaryList(runtime);
		}
		return null;
	}

	public DetailSummaryListHolder(ElementNode runtime) {
		super(runtime);
	}
}
