/*
 * Stand-in for the maker's UI component framework (not available): a component that shows the
 * component it wraps (component) under the name of the renderer that made it.
 */
package app.messaging;

public final class NamedComponent extends BaseComponent {
    public String name;

    @Override
    public String getSimpleName() {
        return name != null ? name : super.getSimpleName();
    }

    @Override
    public Component2 render(ComponentContext2 c) {
        return component;
    }
}
