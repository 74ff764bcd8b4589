/*
 * Post-processor that wraps an already built component in an AttributionComponent. It reads a
 * boolean flag from the context and layout helper and passes it as the last component argument. It
 * also loads a string resource for the label and passes along whether the item's thread is
 * archived. getRequestParams and getRequestParamsObject both return the configured click handler
 * type.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class MessageAttributionRenderer implements PromptRequestBuilder {
    public FbUserSession session;
    public ClickHandlerType clickHandlerType;

    @Override
    public Component2 buildRequest(Component2 component2, ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        // The flag is read before the null checks, so this call runs even when one of the later
        // checks fails.
        boolean addBorder = RuntimeHelpers.readBooleanFlag(componentContext2, bidiWrapper);
        Preconditions2.checkNotNullArg(component2);
        Preconditions2.checkNotNullInput(componentContextRef);
        Preconditions2.checkNotNullList(list);
        MigColorScheme colorScheme = RuntimeHelpers.getDefaultColorScheme();
        FbUserSession fbUserSession = this.session;
        String string = componentContext2.androidContext.getString(2132034578);
        boolean isArchived = ((FilterItemInput) componentContextRef).threadInfo.isArchived();
        return new AttributionComponent(fbUserSession, component2, null, colorScheme, string, null, null, null, null, null, 2132345009, isArchived, false, addBorder);
    }

    @Override
    public ClickHandlerType getRequestParams() {
        return this.clickHandlerType;
    }

    @Override
    public Object getRequestParamsObject() {
        return this.clickHandlerType;
    }
}
