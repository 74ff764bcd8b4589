/*
 * Serves as the element of EnumNode3.getItems17: a label string plus an enum name read as a
 * string-def field with the same arguments as EnumNode3.getText34.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class EnumLabelNode extends BaseModel2 implements TextPair22 {
    public EnumLabelNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getPrimaryText() {
        return modelRuntime.getStringField(-1058204444);
    }

    @Override
    public String getSecondaryText() {
        return modelRuntime.getStringDefField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(7), -1715965556);
    }
}
