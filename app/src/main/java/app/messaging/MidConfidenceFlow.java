/*
 * Wraps a node whose one child tree, when present, is exposed as a MidConfidenceFlowQEGroup; a
 * missing child yields null.
 */
package app.messaging;

public final class MidConfidenceFlow extends BaseModel2 implements BizDefinitionHolderType {
	@Override
	public app.messaging.BizDefinitionType getBizDefinition() {
		ElementNode rt = modelRuntime.getTree(976316824);
		return (rt != null) ? new app.messaging.MidConfidenceFlowQEGroup(rt) : null;
	}

	public MidConfidenceFlow(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
