/*
 * Wraps a delegate Renderer in an ActionRowComponent. It passes along the session, component
 * context, bidi wrapper and item, plus a link colour taken from the LabelFormatter for the current
 * Android context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ActionRowFactory2 implements Renderer {
    public FbUserSession session;
    public RowType type;
    public LabelFormatter colorScheme;
    public Renderer delegate;

    @Override
    public RowType getType() {
        return this.type;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        RuntimeHelpers.bindValues(componentContext2, bidiWrapper, componentContextRef);
        FbUserSession fbUserSession = this.session;
        Renderer renderer = this.delegate;
        // The link colour is read before the null checks, so a null colorScheme fails here even
        // when the session and delegate are set.
        int linkColor = this.colorScheme.getLinkColor(componentContext2.androidContext);
        Preconditions2.requireNonNull(fbUserSession);
        // Session and delegate must both be set before createComponent runs. The delegate is only
        // stored here, not invoked.
        Preconditions2.requireNonNullArg(renderer);
        ActionRowComponent actionRowComponent = new ActionRowComponent();
        actionRowComponent.userSession = fbUserSession;
        actionRowComponent.componentContext = componentContext2;
        actionRowComponent.bidi = bidiWrapper;
        actionRowComponent.itemKey = componentContextRef;
        actionRowComponent.renderer = renderer;
        actionRowComponent.linkColor = linkColor;
        // store fence so the fields written above are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return actionRowComponent;
    }
}
