/*
 * Pairs an optional Target2 child with a status label string. It also offers validateType, which
 * reads the status enum field without returning it.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class TargetStatus extends BaseModel2 implements TargetStatusType {
	@Override
	public app.messaging.FlowLinkType getTarget() {
		ElementNode rt = modelRuntime.getTree(-1397269620);
		return (rt != null) ? new app.messaging.Target2(rt) : null;
	}

	@Override
	public String getStatusLabel() {
		return modelRuntime.getString(1654273320);
	}

	/**
	 * Resolves the enum through the shared GraphQLStringDefUtil instance under the named enum
	 * type, as MidConfidenceFlowQEGroup does.
	 */
	@Override
	public void validateType() {
		// Reads the status enum value; the result is discarded.
		modelRuntime.getStringEnum(GraphQLStringDefUtil.getInstance(), "GraphQLGamesServiceUserStatusType", -384980514);
	}

	public TargetStatus(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
