/*
 * Reads one nullable string and one string def; RichTextNode lists these nodes under getItems17.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class StringDefNode extends TreeJNI implements TextPair22 {
    public StringDefNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getPrimaryText() {
        return getCachedNullableString(-1058204444);
    }

    @Override
    public String getSecondaryText() {
        // Reads the string def with the same field id, table entry and default name as
        // RichTextNode.getText34.
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        return getCachedNullableStringDef(-1715965556, StringTable12.lookupString(7), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
    }
}
