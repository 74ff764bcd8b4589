/*
 * Stand-in for the maker's UI component framework (not available): the render scope under the
 * name that some components' render methods take; the same as ComponentContext3.
 */
package app.messaging;

public class ComponentContext4 extends ComponentContext3 {
    /** The component context that layout code (measuring, image requests, borders) reads it by. */
    public final ComponentContext layoutState;
    /** The component context this scope wraps (as ComponentContext3.baseContext). */
    public final ComponentContext inner;

    public ComponentContext4(ComponentContext context) {
        super(context);
        this.layoutState = context;
        this.inner = context;
    }
}
