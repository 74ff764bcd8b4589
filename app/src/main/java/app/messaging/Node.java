/*
 * Non-final singly linked node with a label, next link and value, all starting null.
 */
package app.messaging;

public class Node {
    public String nodeLabel;
    public Node nextNode;
    public Object nodeValue;

    public Node() {
    }

    public Node(int i) {
    }
}
