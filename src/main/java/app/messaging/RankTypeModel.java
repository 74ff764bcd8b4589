/*
 * Gives a rank type in two string forms, plus a nullable ConcreteRefListHolderModel that leads
 * down to concrete references.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class RankTypeModel extends GraphQlTree implements LinkApi {
    public RankTypeModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ConcreteRefListHolder getRankTypeHolder() {
        return (ConcreteRefListHolder) getCachedNullableTree(100526016, ConcreteRefListHolderModel.class, -1175774996);
    }

    @Override
    public String getRankType() {
        // Resolves the value through MessengerUtils with the GraphQLStringDefUtil instance and the
        // GraphQLMNetRankType name; its key differs from the one getRankTypeRaw reads.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.getInstance(), this, "GraphQLMNetRankType", -1451977730);
    }

    @Override
    public String getRankTypeRaw() {
        return getCachedNullableString(37109963);
    }

}
