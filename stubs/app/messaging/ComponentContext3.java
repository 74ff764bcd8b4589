/*
 * Stand-in for the maker's UI component framework (not available): the scope a component renders
 * in (BaseComponent.render). It shares the group stack of the context it was made from, which
 * componentContext, baseContext and (here, in place of the Android context) context name, and
 * the other names below.
 */
package app.messaging;

public class ComponentContext3 extends ComponentContext {
    public final ComponentContext baseContext;
    public final ComponentContext context;
    /** The same component context under the names that dialogs, panels and their callbacks read. */
    public final ComponentContext dialog;
    public final ComponentContext component;
    public final ComponentContext state;
    public final ComponentContext componentConfig;
    public final ComponentContext props;
    public final ComponentContext bubbleContext;

    public ComponentContext3(ComponentContext context) {
        super(context);
        this.baseContext = context;
        this.context = context;
        this.dialog = context;
        this.component = context;
        this.state = context;
        this.componentConfig = context;
        this.props = context;
        this.bubbleContext = context;
    }
}
