/*
 * Exposes a rank record made of a nullable child that leads to the contact item list, a rank type
 * name read as an enum string, and a plain label.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class RankTypeNode extends BaseModel2 implements LinkApi {
    @Override
    public final ContactItemListHolderProvider getRankNode() {
        ElementNode node = ModelRuntime.getNode(100526016);
        return node != null ? new ContactItemListHolder(node) : null;
    }

    @Override
    public final String getRankTypeName() {
        // The type name is read as a string of the GraphQLMNetRankType enum, with
        // GraphQLStringDefUtil.A00() as the first argument, rather than as a typed enum value.
        return ModelRuntime.getEnumString(GraphQLStringDefUtil.A00(), "GraphQLMNetRankType", -1451977730);
    }

    @Override
    public final String getRankTypeLabel() {
        return ModelRuntime.getString(37109963);
    }

    public RankTypeNode(ElementNode elementNode) {
        super(elementNode);
    }
}
