/*
 * Item differ that treats two thread entries as the same item when the keys of their message
 * sources are equal, and never reports them as equivalent.
 */
package app.messaging;

public final class MessageKeyComparator implements ItemDiffer {
    public static final MessageKeyComparator INSTANCE = new MessageKeyComparator(0);

    public MessageKeyComparator() {
    }

    @Override
    public boolean isEquivalent(MessageThreadInfo first, MessageThreadInfo second) {
        // Always false, whatever the two inputs are.
        return false;
    }

    @Override
    public boolean isSameItem(MessageThreadInfo first, MessageThreadInfo second) {
        Preconditions2.checkParameterNotNull(first, 0);
        Preconditions2.checkParameterNotNull(second, 1);

        // Both entries must be non-null, and the key is read from each entry's message source.
        MessageSource metaA = first.getMessageSource();
        PageSource keyA = metaA.key;

        MessageSource metaB = second.getMessageSource();
        PageSource keyB = metaB.key;

        return Preconditions2.areEqual(keyA, keyB);
    }

    public MessageKeyComparator(int i) {
    }
}
