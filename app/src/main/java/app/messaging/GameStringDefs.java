/*
 * Holds one string-def field whose enum type name comes from StringTable12 at index 47 rather than
 * a literal. The remaining arguments match those used in GameSdkEnums.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class GameStringDefs extends GraphQLTreeNode implements GameStringDefsType {
    public GameStringDefs(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getStringDef() {
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        return getCachedNullableStringDef(-517618225, StringTable12.lookupString(47), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
    }
}
