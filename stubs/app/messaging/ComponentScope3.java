/*
 * Stand-in for the maker's UI component framework (not available): the scope a component is
 * rendered in, under the name that resolve and transition code takes; ComponentScope extends it.
 */
package app.messaging;

public class ComponentScope3 extends ComponentContext3 {
    public ComponentScope3(ComponentContext parent) {
        super(parent);
    }
}
