/*
 * Holds two child groups, each read with getCachedNullableConcreteReinterpret, which takes two
 * keys plus the class to build.
 */
package app.messaging;

public final class ItemRefs extends GraphQlTree implements ItemRefLike {
    public ItemRefs(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TypedListLike getTagGroup() {
        return (TypedListLike) getCachedNullableConcreteReinterpret(1609735955, -916130534, TagList7.class, 1294993295);
    }

    @Override
    public ThumbnailProvider2 getSectionGroup() {
        return (ThumbnailProvider2) getCachedNullableConcreteReinterpret(784237849, 619631136, SectionRef2.class, -1629174002);
    }
}
