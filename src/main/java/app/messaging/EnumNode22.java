/*
 * Reads the same fields under the same keys as EnumNode4, but wraps the value node as ValueNode33
 * to satisfy StyleB.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class EnumNode22 extends BaseModel2 implements StyleB {
    @Override
    public String getEnumValue() {
        // The enum value comes back as a string, not as a Java enum constant.
        return node.getEnumStringField(GraphQLStringDefUtil.A00(), StringTable.get(11), -1759391705);
    }

    @Override
    public TitleLabel getValueNode() {
        ElementNode h = node.getNodeField(102727412);
        if (h != null) {
            return new ValueNode33(h);
        }
        return null;
    }

    public EnumNode22(ElementNode h) {
        super(h);
    }
}
