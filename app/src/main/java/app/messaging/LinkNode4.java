/*
 * A node of parsed inline markdown: its type and the range of the source text it covers, from
 * start up to end (EmptyInlineNode, and the inline nodes that hold children).
 */
package app.messaging;

public abstract class LinkNode4 {
    public TextHolder8 type;
    public int start;
    public int end;
}
