/*
 * The interface that NestedNodeWrapper implements under the name NestedNode, which the first
 * commit also gives to a class (NestedNode.java); it stands here under its own name.
 */
package app.messaging;

public interface NestedNode3 {
    ElementNode getInnerNode();
}
