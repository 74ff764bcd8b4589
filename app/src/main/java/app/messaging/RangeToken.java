/*
 * Marks a start-to-end span with an optional trie node, and renders the span and the node's
 * character as text.
 */
package app.messaging;

public final class RangeToken {
    public TrieNode token;
    public int start;
    public int end;

    @Override
    public String toString() {
        int begin = this.start;
        int finish = this.end;
        TrieNode node = this.token;
        // Stays null when no node is attached, so the character then prints as null.
        Character char_val = null;
        if (node != null) {
            char_val = node.character;
        }
        // Start goes first, followed by end and the character; the closing bracket text comes from
        // CollectionFactory.bracket.
        StringBuilder builder = CollectionFactory.newBuilder(begin, "[");
        builder.append("...");
        builder.append(finish);
        builder.append(" ");
        builder.append(char_val);
        return CollectionFactory.bracket("] ", builder);
    }
}
