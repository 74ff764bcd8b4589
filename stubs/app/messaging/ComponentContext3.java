/*
 * Stand-in for the maker's UI component framework (not available): the scope a component renders
 * in (BaseComponent.render). It shares the group stack of the context it was made from, which
 * componentContext, baseContext and (here, in place of the Android context) context name.
 */
package app.messaging;

public class ComponentContext3 extends ComponentContext {
    public final ComponentContext baseContext;
    public final ComponentContext context;

    public ComponentContext3(ComponentContext context) {
        super(context);
        this.baseContext = context;
        this.context = context;
    }
}
