/*
 * Country entry: a nullable code string and an int rank, each read from the node by its own key.
 */
package app.messaging;

public final class CountryModel extends GraphQLTreeNode implements CountryShape {
    public CountryModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getCountryCode() {
        return getCachedNullableString(-1096319662);
    }

    @Override
    public int getCountryRank() {
        return getIntValue(-294914069);
    }
}
