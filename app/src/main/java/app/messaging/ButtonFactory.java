/*
 * A view that SecondaryIconFactory, SharedButtonFactory, CompactButtonFactory, FlatButtonFactory
 * implement. It holds only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface ButtonFactory {
    ButtonResult build(ComponentContext context, boolean enabled, boolean checked);
}
