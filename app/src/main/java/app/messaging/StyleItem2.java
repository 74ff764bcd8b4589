/*
 * The interface that LayoutStyleItem implements under the name StyleItem, which the first commit
 * also gives to a class (StyleItem.java); it stands here under its own name.
 */
package app.messaging;

public interface StyleItem2 {
    void applyTo(StyleBuilder builder, ComponentContext context);
}
