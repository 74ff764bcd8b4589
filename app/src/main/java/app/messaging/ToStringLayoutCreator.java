/*
 * Maps ToStringSpec models to a factory whose createLayout ignores its session, context and input.
 * It never returns normally and ends by throwing the exception CollectionFactory builds for
 * "toString".
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ToStringLayoutCreator implements ComponentFactory14 {
    public ToStringLayoutCreator() {}

    @Override
    public Class getModelClass() { return ToStringSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        Preconditions2.checkNotNull(null);

        throw CollectionFactory.createUnsupportedException("toString");
    }

    public ToStringLayoutCreator(int i) {}
}
