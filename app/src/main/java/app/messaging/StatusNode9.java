/*
 * Reads one status summary as a string-def value rather than as a Java enum.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class StatusNode9 extends GraphQLTreeNode implements StatusNodeType {
    public StatusNode9(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getSummary() {
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        // The type name comes from a StringTable12 lookup, not a literal as in GamingStatus. The
        // unset string is passed alongside it as the fallback.
        return getCachedNullableStringDef(-517618225, StringTable12.lookupString(47),
                "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
    }
}
