/*
 * The interface that TreeNode003 implements under the name NestedNodeHolder, which the first
 * commit also gives to a class (NestedNodeHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface NestedNodeHolder2 {
    DetailsHolder getNestedNode();
}
