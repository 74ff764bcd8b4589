/*
 * Stand-in for the maker's UI component framework (not available): the context of a section (a
 * part of a list), which keeps the component it rendered last time so that a new render can carry
 * its state over.
 */
package app.messaging;

public class ComponentContext7 extends ComponentContext {
    public ComponentContext7(ComponentContext parent) {
        super(parent);
    }

    /** The section rendered before this render, or null on the first. */
    public Object getPreviousComponent() {
        return getPrevious();
    }

    public void setPreviousComponent(Object previous) {
        setPrevious(previous);
    }
}
