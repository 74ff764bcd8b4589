/*
 * Pairs two optional children from separate keys: a Summary6 holding the summary fields and a
 * SummaryKind holding its state enum. Each getter returns null when its child is missing.
 */
package app.messaging;

public final class SummaryHolder7 extends BaseModel2 implements FlowPairType {
	@Override
	public app.messaging.FlowDetailType getSummary() {
		ElementNode rt = modelRuntime.getTree(-1458646552);
		return (rt != null) ? new app.messaging.Summary6(rt) : null;
	}

	@Override
	public app.messaging.FlowDetailHolderType getKindInfo() {
		ElementNode rt = modelRuntime.getTree(209739616);
		return (rt != null) ? new app.messaging.SummaryKind(rt) : null;
	}

	public SummaryHolder7(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
