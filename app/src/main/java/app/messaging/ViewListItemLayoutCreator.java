/*
 * Registers a factory for ViewListItemSpec models that never returns a component. After checking
 * the session and context, createLayout throws the exception that CollectionFactory builds for
 * "viewListItem".
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ViewListItemLayoutCreator implements ComponentFactory14 {
    public ViewListItemLayoutCreator() {}

    @Override
    public Class getModelClass() { return ViewListItemSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        RuntimeHelpers.checkComponentArgs(userSession, context, null);

        BaseStyle container = ComponentBox.EMPTY;
        // Every ViewListItemSpec routed to this factory ends here with that exception instead of a
        // layout.
        throw CollectionFactory.createUnsupportedException("viewListItem");
    }

    public ViewListItemLayoutCreator(int i) {}
}
