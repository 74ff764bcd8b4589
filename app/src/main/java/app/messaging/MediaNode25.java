/*
 * The interface that NestedNode implements under the name MediaNode, which the first commit also
 * gives to a class (MediaNode.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaNode25 {
    ParentNodeType getNestedNode();
}
