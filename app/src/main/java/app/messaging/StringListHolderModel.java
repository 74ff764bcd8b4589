package app.messaging;

/** What callers read from StringListHolderNode through this type. */
public interface StringListHolderModel {
    StringListModel getTagSet();
}
