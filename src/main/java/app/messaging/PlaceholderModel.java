/*
 * Returns a nested PresenceSummary, which may be null, cast to CollectionApi, as its only member.
 */
package app.messaging;

public final class PlaceholderModel extends GraphQlTree implements MetricProvider {
    public PlaceholderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CollectionApi getMetric() {
        return (CollectionApi) getCachedNullableTree(-220564705, PresenceSummary.class, -853418984);
    }

}
