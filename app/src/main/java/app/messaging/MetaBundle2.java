/*
 * Exposes a GraphQlTree node as MetaBundle with a badge built as Badge and meta built as Meta2,
 * each fetched by a lookup that takes two keys.
 */
package app.messaging;

public final class MetaBundle2 extends GraphQlTree implements MetaBundle {

    public MetaBundle2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public Badge25 getBadge() {
        return (Badge25) getCachedNullableConcreteReinterpret(548767258, 1937550963, Badge.class, 1057969338);
    }

    @Override
    public Meta getMeta() {
        return (Meta) getCachedNullableConcreteReinterpret(1267683629, 1370305524, Meta2.class, 152495257);
    }
}
