/*
 * Stand-in for the maker's UI component framework (not available): the component base under the
 * name that some callers use; the same as Component2.
 */
package app.messaging;

public abstract class Component extends ComponentNode {
    public Component() {
    }

    public Component(Class type) {
        super(type);
    }

    @Override
    public Component makeShallowCopy() {
        return (Component) super.makeShallowCopy();
    }
}
