/*
 * Leads the chain BizDefinition to MidConfidenceFlow to MidConfidenceFlowQEGroup; each step
 * returns null when its child tree is absent.
 */
package app.messaging;

public final class BizDefinition extends BaseModel2 implements BizDefinitionWrapperType {
	@Override
	public app.messaging.BizDefinitionHolderType getMidConfidenceFlow() {
		ElementNode rt = modelRuntime.getTree(151827214);
		return (rt != null) ? new app.messaging.MidConfidenceFlow(rt) : null;
	}

	public BizDefinition(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
