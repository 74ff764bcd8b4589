/*
 * The interface that TransitionStyleItem implements under the name StyleItem, which the first
 * commit also gives to a class (StyleItem.java); it stands here under its own name.
 */
package app.messaging;

public interface StyleItem3 {
    void applyTo(Node4 node, ComponentContext context);
}
