/*
 * Implements ExtrasHolder with two independent getCachedNullableTree lookups: a TagSet2 under
 * 1091464861 for the tag set and an Extras2 under 300670858 for the extras.
 */
package app.messaging;

public final class ExtrasBundle extends GraphQlTree implements ExtrasHolder2 {
    public ExtrasBundle(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ExtrasHolder
    public TagSet8 getTagSet() {
        return (TagSet8) super.getCachedNullableTree(1091464861, TagSet2.class, -2116376591);
    }

    @Override // app.messaging.ExtrasHolder
    public Extras getExtras() {
        return (Extras) super.getCachedNullableTree(300670858, Extras2.class, 401398695);
    }
}
