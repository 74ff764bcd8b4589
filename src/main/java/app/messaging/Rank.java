/*
 * Adapts a node to RankSource with three values: an optional RankHolder child, a type name read
 * through getStringEnum with the GraphQLMNetRankType definition, and a label string.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class Rank extends BaseModel2 implements RankSource {
    @Override
    public MemberListHolder getRankItem() {
        // Uses the same key that CollectionWrapper reads for its child, and returns null when the
        // subtree is absent.
        ElementNode h = ModelRuntime.getTree(100526016);
        if (h != null) {
            return new RankHolder(h);
        }
        return null;
    }

    @Override
    public String getRankTypeName() {
        return ModelRuntime.getStringEnum(GraphQLStringDefUtil.getInstance(), "GraphQLMNetRankType", -1451977730);
    }

    @Override
    public String getRankLabel() {
        return ModelRuntime.getString(37109963);
    }

    public Rank(ElementNode h) {
        super(h);
    }
}
