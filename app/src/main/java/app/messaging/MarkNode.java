/*
 * Read-only view over a mark entry, with a boolean flag and a list of enum values.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class MarkNode extends BaseModel2 implements MarkNodeModel {
    @Override
    public boolean isMarked() {
        return tree.getBooleanField(1991481633);
    }

    @Override
    public ImmutableList getMarks() {
        // The enum list is decoded with GraphQLStringDefUtil's table and a type name taken from
        // StringTable12.
        return tree.getEnumListField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(50), 1503093179);
    }

    public MarkNode(ElementNode tree) {
        super(tree);
    }
}
