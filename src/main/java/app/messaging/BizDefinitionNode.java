/*
 * Exposes a boolean enabled flag read by getBooleanValue and a flow-group string resolved as a
 * string def.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class BizDefinitionNode extends GraphQlTree implements BizDefinitionType {
    public BizDefinitionNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(2067290785);
    }

    @Override
    public String getFlowGroup() {
        // The value comes from MessengerUtils.getEnumString, given the GraphQLStringDefUtil
        // table, this node, the string-def type name and the field key.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLBizDefinitionMidConfidenceFlowQEGroup", -1784669503);
    }
}
