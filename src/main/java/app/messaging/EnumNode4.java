/*
 * Member entry with a string-typed enum value and an optional value node, which is wrapped as
 * ValueNode12.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class EnumNode4 extends BaseModel2 implements StyleA {
    @Override
    public String getEnumValue() {
        // The enum is returned as a string, resolved by getEnumStringField from a string-def table
        // and a type name taken from StringTable, rather than as a Java enum.
        return node.getEnumStringField(GraphQLStringDefUtil.A00(), StringTable.get(11), -1759391705);
    }

    @Override
    public LabelText getValueNode() {
        ElementNode h = node.getNodeField(102727412);
        if (h != null) {
            return new ValueNode12(h);
        }
        return null;
    }

    public EnumNode4(ElementNode h) {
        super(h);
    }
}
