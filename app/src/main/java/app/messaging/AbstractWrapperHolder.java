/*
 * Base class that fixes a ComponentWrapper and a name in final fields for subclasses.
 */
package app.messaging;

public abstract class AbstractWrapperHolder {
    public final ComponentWrapper wrapper;
    public final String name;

    public AbstractWrapperHolder(final ComponentWrapper wrapper, final String name) {
        this.wrapper = wrapper;
        this.name = name;
    }
}
