/*
 * Creates a PaddingComponent for a padding row, storing the session and the full model on it after
 * checking both for null. The factory itself reads no model fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class PaddingRowFactory implements RowComponentFactory {
    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        PaddingModel paddingModel = (PaddingModel) rowComponent;
        NullChecks.checkNotNull(fbUserSession);
        NullChecks.checkNotNullValue(paddingModel);
        PaddingComponent paddingComponent = new PaddingComponent();
        paddingComponent.userSession = fbUserSession;
        paddingComponent.model = paddingModel;
        // Stays after both assignments so that the fence write follows every field store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return paddingComponent;
    }

    @Override
    public Class getModelClass() {
        return PaddingModel.class;
    }

    public PaddingRowFactory() {
    }

    public PaddingRowFactory(int i) {
    }
}
