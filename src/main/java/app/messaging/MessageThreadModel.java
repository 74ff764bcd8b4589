/*
 * Wraps a required child as an EntryGroupModel with no null check, so getThread always returns a
 * new wrapper, never null.
 */
package app.messaging;

/**
 * A message thread wrapper around an {@link EntryGroup}.
 */
public final class MessageThreadModel extends BaseModel2 implements MessageThread2 {

    @Override
    public EntryGroup getThread() {
        ElementNode node = MessagingHelpers2.getNonNullChild(tree, 89602242);
        return new EntryGroupModel(node);
    }

    public MessageThreadModel(ElementNode node) {
        super(node);
    }
}
