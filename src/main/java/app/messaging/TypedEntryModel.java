/*
 * Reads a route string, a type name, a caption and an id for one entry.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

/**
 * A typed entry containing a route, type name, and caption.
 */
public final class TypedEntryModel extends BaseModel2 implements TypedEntry2 {

    @Override
    public String getRoute() {
        return tree.getStringField(-290474766);
    }

    @Override
    public String getTypeName() {
        // The type name goes through getStringDefField with the set from
        // GraphQLStringDefUtil.A00() and the given name, while LinkModel3 reads this same field id
        // as a plain string.
        return tree.getStringDefField(GraphQLStringDefUtil.A00(), "GraphQLPageContentEditorAttachment", 3575610);
    }

    @Override
    public String getCaption() {
        return MessengerUtils.getLastName(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public TypedEntryModel(ElementNode node) {
        super(node);
    }
}
