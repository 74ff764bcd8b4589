/*
 * Singly linked node with a string label and an object value; fields start null.
 */
package app.messaging;

public final class LinkNode3 {
    public String linkLabel;
    public LinkNode3 nextNode;
    public Object linkValue;

    public LinkNode3() {
    }

    public LinkNode3(int i) {
    }
}
