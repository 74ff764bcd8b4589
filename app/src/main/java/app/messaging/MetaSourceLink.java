/*
 * Wraps a GraphQlTree node as SpanProvider5; its meta bundle is read exactly as in MetaSource and
 * MetaSourceHolder.
 */
package app.messaging;

public final class MetaSourceLink extends GraphQlTree implements SpanProvider5 {

    public MetaSourceLink(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MetaBundle getMetaBundle() {
        return (MetaBundle) getCachedReinterpret(1369521480, MetaBundle2.class, 1462930501);
    }
}
