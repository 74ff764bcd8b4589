/*
 * A title bar button: it builds its component for a context and the two sizes it is given, and
 * tells its name. Decorators such as MigTitleBarThreadDecorator wrap another one.
 */
package app.messaging;

public abstract class LayoutConstants {
    public abstract Component2 createButton(ComponentContext componentContext, int i, int i2);

    public abstract String getName();
}
