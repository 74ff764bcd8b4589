/*
 * Stand-in for the maker's UI component framework (not available): the context that actions and
 * layouts receive when they resolve strings and sizes for a component.
 */
package app.messaging;

public class ComponentContext6 extends ComponentContext {
    public ComponentContext6(ComponentContext parent) {
        super(parent);
    }
}
