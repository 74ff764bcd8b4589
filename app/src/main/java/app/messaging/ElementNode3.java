/*
 * The interface that TreeNodeWrapper implements under the name ElementNode, which the first commit
 * also gives to a class (ElementNode.java); it stands here under its own name.
 */
package app.messaging;

public interface ElementNode3 {
    TreeValue getTreeValue();
}
