/*
 * Exposes a boolean flag and a string-enum group type, both read from the wrapped element node on
 * every call.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class MidConfidenceFlowQEGroup extends BaseModel2 implements BizDefinitionType {
	@Override
	public boolean isEnabled() {
		return modelRuntime.getBoolean(2067290785);
	}

	@Override
	public String getGroupType() {
		// The string enum is resolved through the shared GraphQLStringDefUtil instance under the
		// named enum type.
		return modelRuntime.getStringEnum(GraphQLStringDefUtil.getInstance(), "GraphQLBizDefinitionMidConfidenceFlowQEGroup", -1784669503);
	}

	public MidConfidenceFlowQEGroup(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
