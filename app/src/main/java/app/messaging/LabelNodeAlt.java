/*
 * Reads the same label string and ForeignEntityType enum as LabelNode18, through identical calls,
 * but serves as ActionContainerNode's label child.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class LabelNodeAlt
extends BaseModel2
implements LabelNodeAltInterface {
    @Override
    public String getLabelTextAlt() {
        return this.peer.getStringWithDefault(GraphQLStringDefUtil.A00(), StringTable12.lookupString(12), -1335224239);
    }

    @Override
    public ForeignEntityType getLabelTypeAlt() {
        // The cast expects the peer to return a ForeignEntityType for this key.
        return (ForeignEntityType) this.peer.getEnumField(3575610, ForeignEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public LabelNodeAlt(ElementNode tree) {
        super(tree);
    }
}
