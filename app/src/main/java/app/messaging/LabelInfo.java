/*
 * Read-only view of one element's label, title, subtitle and rank. Each getter reads one keyed
 * field per call, with no caching.
 */
package app.messaging;

public final class LabelInfo extends BaseModel2 implements LabelInfoProvider {

	@Override
	public String getLabel() {
		return modelRuntime.getString(-557632268);
	}

	@Override
	public String getTitle() {
		return modelRuntime.getString(-966181619);
	}

	@Override
	public int getRank() {
		return modelRuntime.getInt(1234314708);
	}

	@Override
	public String getSubtitle() {
		return modelRuntime.getString(1106770299);
	}

	public LabelInfo(ElementNode runtime) {
		super(runtime);
	}
}
