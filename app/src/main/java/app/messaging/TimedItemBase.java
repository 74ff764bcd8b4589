/*
 * A node with a time (a count, in some views, under the same key), whether that field is set, and
 * a collection of items or a tag list. Views read the time as getTime or getCount and its presence
 * as hasTime or hasCount, so each name hands on to its pair; a view without the collection or the
 * tag list has none.
 */
package app.messaging;

public interface TimedItemBase {
    default long getTime() {
        return getCount();
    }

    default long getCount() {
        return getTime();
    }

    default boolean hasTime() {
        return hasCount();
    }

    default boolean hasCount() {
        return hasTime();
    }

    default ItemCollectionBase getCollection() {
        return null;
    }

    default TagListBase getTagList() {
        return null;
    }
}
