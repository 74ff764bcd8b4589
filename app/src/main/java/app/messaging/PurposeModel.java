/*
 * Reads a selection flag and a purpose name for a single purpose entry.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class PurposeModel extends BaseModel2 implements Selectable {
    @Override
    final public boolean isSelected ( ) {
        return TreeReader.getBooleanValue(-435737031);
    }

    @Override
    final public String getPurposeName ( ) {
        // The name is resolved through the string-def helper's shared instance, using the
        // GraphQLContactpointPurpose type name together with the key.
        return (String) TreeReader.getStringDefValue(GraphQLStringDefUtil.getInstance(), "GraphQLContactpointPurpose", -220463842);
    }

    public PurposeModel(ElementNode node ) {
        super(node);
    }

}
