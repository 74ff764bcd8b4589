/*
 * Reads a label string and a ForeignEntityType enum from the wrapped tree.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class LabelNode18
extends BaseModel2
implements LabelNodeInterface {
    @Override
    public String getLabelText() {
        // The string comes from getStringWithDefault, given a value from GraphQLStringDefUtil.A00,
        // a table entry and a numeric key; LabelNodeAlt makes the identical call.
        return this.peer.getStringWithDefault(GraphQLStringDefUtil.A00(), StringTable12.lookupString(12), -1335224239);
    }

    @Override
    public ForeignEntityType getLabelType() {
        return (ForeignEntityType) this.peer.getEnumField(3575610, ForeignEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public LabelNode18(ElementNode tree) {
        super(tree);
    }
}
