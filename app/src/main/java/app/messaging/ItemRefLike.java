/*
 * The interface that ItemRefs implements under this name: an item's tag group and section group.
 */
package app.messaging;

public interface ItemRefLike {
    TypedListLike getTagGroup();

    ThumbnailProvider2 getSectionGroup();
}
