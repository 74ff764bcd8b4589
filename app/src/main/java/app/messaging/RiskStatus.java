/*
 * Reads a risk status: the resolution status is returned as the enum string resolved against the
 * named GraphQL enum type, and the risk level is returned as an int.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class RiskStatus extends BaseModel implements Resolution2 {
    @Override
    public String getResolutionStatus() {
        return this.modelRuntime.getEnumString(GraphQLStringDefUtil.getInstance(), "GraphQLPRiskRestrictionDynamicDescriptorResolutionStatus", 1557101285);
    }

    @Override
    public int getRiskLevel() {
        return this.modelRuntime.getIntValue(2009177097);
    }

    public RiskStatus(ElementNode rootNode) {
        super(rootNode);
    }
}
