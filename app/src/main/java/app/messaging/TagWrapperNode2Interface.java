package app.messaging;

/** What callers read from TagWrapperNode2 through this type. */
public interface TagWrapperNode2Interface {
    TagEntryNodeInterface getTagEntry();
}
