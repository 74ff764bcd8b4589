/*
 * Read-only view of one score's details, backed by GraphQlTree fields: score and weight as
 * doubles, item type as an enum string, and a name.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ScoreDetails extends GraphQlTree implements ScoreDetailsModel, ConcreteRefData {
    public ScoreDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public double getScore() {
        return getDoubleValue(1581128895);
    }

    @Override
    public double getWeight() {
        return getDoubleValue(908742452);
    }

    @Override
    public String getItemType() {
        return getEnumValue(GraphQLStringDefUtil.A00(), "GraphQLMNetContactItemType");
    }

    @Override
    public String getName() {
        // The name may be null; createScoreResult replaces null with an empty string.
        return getCachedNullableString(-147132913);
    }
}
