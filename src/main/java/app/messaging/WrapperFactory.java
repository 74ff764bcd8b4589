/*
 * Wraps a WrapperModel in a WrapperComponent after a single check on the model; the session and
 * context are not used.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class WrapperFactory implements ComponentFactory {

    public WrapperFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session,
            ComponentContext context, RowComponent model) {
        // Any other row model fails this cast with ClassCastException.
        WrapperModel wrapperModel = (WrapperModel) model;
        Preconditions2.requireSlot(wrapperModel, 2);
        return new WrapperComponent(wrapperModel);
    }

    @Override
    public final Class getModelClass() {
        return WrapperModel.class;
    }

    public WrapperFactory(int i) {}
 }
