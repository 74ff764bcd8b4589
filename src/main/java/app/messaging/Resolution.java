/*
 * Risk resolution node giving a status string, resolved through MessengerUtils.getEnumString with
 * the string-def singleton and an enum type name, plus an integer count.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class Resolution extends GraphQlTree implements Resolution2 {
    public Resolution(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getResolutionStatus() {
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.getInstance(), this, "GraphQLPRiskRestrictionDynamicDescriptorResolutionStatus", 1557101285);
    }

    @Override
    public final int getResolutionCount() {
        // No has-method exists for this key, so only the getIntValue result is available.
        return getIntValue(2009177097);
    }
}
