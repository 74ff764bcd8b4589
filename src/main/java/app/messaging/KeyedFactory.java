/*
 * Builds a ReelPreviewRow from a KeyedModel, passing along the session and the model's reel info
 * while leaving the component's reel model null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class KeyedFactory implements ComponentFactory {

    public KeyedFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session,
            ComponentContext context, RowComponent model) {
        KeyedModel keyedModel = (KeyedModel) model;

        Preconditions2.requireNonNullArgument(session);
        Preconditions2.requireNonNull(keyedModel);

        ReelInfo reelInfo = keyedModel.reelInfo;
        // The reel info is checked separately from the model, so a model without reel info is
        // rejected before any component exists.
        Preconditions2.requireNonNullField(reelInfo);

        ReelPreviewRow component = new ReelPreviewRow();
        component.session = session;
        component.reelInfo = reelInfo;
        component.reelModel = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public final Class getModelClass() {
        return KeyedModel.class;
    }

    public KeyedFactory(int i) {}
 }
