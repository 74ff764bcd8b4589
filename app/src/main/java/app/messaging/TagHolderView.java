package app.messaging;

/**
 * The view of a model that TagHolder4 and ThreadTagsNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface TagHolderView {
    default TagListView getTagList() { return null; }
    default TagListView getTagsList() { return null; }
}

