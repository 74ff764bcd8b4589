package app.messaging;

/** What callers read from TagHolderModel through this type. */
public interface TagHolderShape {
    TagListShape getTagList();
}
