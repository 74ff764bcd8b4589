/*
 * Business profile that ties together metrics, country and currency lists, a photo, name,
 * category, verification flag and id. Each nested part resolves through its own model class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BusinessModel extends GraphQLTreeNode implements BusinessShape, BusinessInfo {
    public BusinessModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public MetricsShape getMetrics() {
        return (MetricsShape) getCachedNullableTree(433807033, MetricsModel2.class, 1533542159);
    }

    /**
     * Countries and currencies are both built by getCachedTreeList, as lists of CountryModel and
     * CurrencyModel nodes respectively.
     */
    @Override
    public ImmutableList getCountries() {
        return getCachedTreeList(-1269628825, CountryModel.class, -711665180);
    }

    @Override
    public ImmutableList getCurrencies() {
        return getCachedTreeList(1622223251, CurrencyModel.class, 2056282931);
    }

    @Override
    public String getBusinessName() {
        return getCachedNullableString(1113849080);
    }

    /**
     * This photo key is the same one CachedNodeHk.getNodeK passes; here it is paired with
     * PhotoModel3.class and a different third argument.
     */
    @Override
    public PhotoShape getPhoto() {
        return (PhotoShape) getCachedNullableTree(2066854973, PhotoModel3.class, 1869436202);
    }

    @Override
    public String getBusinessCategory() {
        return getCachedNullableString(-2130593485);
    }

    @Override
    public boolean isBusinessVerified() {
        return getBooleanValue(-1026561853);
    }

    @Override
    public String getId() {
        return getIdText();
    }
}
