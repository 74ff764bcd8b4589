/*
 * Read-only view of a timespan entry. The category is an enum field resolved through
 * GraphQLStringDefUtil with a literal type name, and there is also a boolean active flag.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class TimespanNode extends BaseModel2 implements TimespanNodeModel {
    @Override
    public String getCategory() {
        return tree.getEnumField(GraphQLStringDefUtil.A00(), "GraphQLTimespanCategory", -1137899203);
    }

    @Override
    public void reset() {
        tree.getBooleanField(1304306519);
    }

    @Override
    public boolean isActive() {
        return tree.getBooleanField(2081700067);
    }

    public TimespanNode(ElementNode tree) {
        super(tree);
    }
}
