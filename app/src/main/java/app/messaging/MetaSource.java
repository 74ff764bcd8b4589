/*
 * Wraps a GraphQlTree node as SpanProvider2 and reads a MetaBundle2 with the same keys as
 * MetaSourceHolder and MetaSourceLink.
 */
package app.messaging;

public final class MetaSource extends GraphQlTree implements SpanProvider2 {

    public MetaSource(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MetaBundle getMetaBundle() {
        return (MetaBundle) getCachedReinterpret(1369521480, MetaBundle2.class, 1462930501);
    }
}
