/*
 * One content entry of a text list (TextListNode4's entry list).
 */
package app.messaging;

public final class ContentEntryNode extends GraphQlTree {
    public ContentEntryNode(int i, int[] data) {
        super(i, data);
    }
}
