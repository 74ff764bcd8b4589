/*
 * Lets a callback looked up from renderSpec produce the rendered output from fallbackComponent.
 * render reads the callback inside a scope and, when one is found, returns what it builds from
 * fallbackComponent and renderArgs; a null lookup returns fallbackComponent unchanged.
 */
package app.messaging;

public final class DelegatedRenderComponent extends BaseComponent {
    public Component2 fallbackComponent;
    public RenderArgs renderArgs;
    public RenderSpec renderSpec;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        context.enterScope(1902277682, 0);
        ResultCallback2 scope;
        try {
            scope = (ResultCallback2) ModelLookup.read(context, renderSpec);
        } finally {
            context.exitScope();
        }

        ResultCallback2 action = scope;
        if (action != null) {
            return action.resolve(fallbackComponent, renderArgs);
        } else {
            return fallbackComponent;
        }
    }
}
