/*
 * Stand-in for the maker's UI component framework (not available): the component context under
 * the name that component factories and some components take; the same as ComponentContext4.
 */
package app.messaging;

public class UiComponentContext extends ComponentContext4 {
    public UiComponentContext(ComponentContext context) {
        super(context);
    }
}
