/*
 * Renders a template-driven component: input is converted into a GarvoriaTemplate, which is passed
 * with options to a handler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class DataBoundComponent2 extends BaseComponent {
    public GarvoriaTemplate input;
    public GarvoriaContext options;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.requireNonNull(c);
        GarvoriaTemplate template = GarvoriaTemplate.fromTemplate(input);
        // When no template results, render returns null instead of a component.
        if (template == null) {
            return null;
        }
        GarvoriaContext garvoriaContext = options;
        return HandlerHolder5.create(c.componentContext, template, garvoriaContext);
    }
}
