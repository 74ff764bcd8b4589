/*
 * Wraps a GraphQlTree node as SpanProvider4; its meta bundle lookup matches MetaSource and
 * MetaSourceLink key for key.
 */
package app.messaging;

public final class MetaSourceHolder extends GraphQlTree implements SpanProvider4 {

    public MetaSourceHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MetaBundle getMetaBundle() {
        return (MetaBundle) getCachedReinterpret(1369521480, MetaBundle2.class, 1462930501);
    }
}
