/*
 * Read-only view of a key/value entry with a string key, a string value and a label decoded from
 * an enum.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ValueNode2 extends BaseModel2 implements ValueNodeModel {
    @Override
    public String getKey() {
        return tree.getStringField(-1938755376);
    }

    @Override
    public String getValueLabel() {
        // The label is an enum field decoded with a type name from StringTable12, not a plain
        // string field.
        return tree.getEnumField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(88), 3575610);
    }

    @Override
    public String getValue() {
        return tree.getStringField(111972721);
    }

    public ValueNode2(ElementNode tree) {
        super(tree);
    }
}
