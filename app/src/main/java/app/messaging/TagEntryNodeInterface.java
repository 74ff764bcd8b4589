package app.messaging;

/** What callers read from TagEntryNode through this type. */
public interface TagEntryNodeInterface {
    boolean isSelected();

    TagItemNodeInterface getTagNode();
}
