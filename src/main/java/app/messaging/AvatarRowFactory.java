/*
 * Builds a ReelPreviewRow from an AvatarRowModel, passing the session, the avatar pair and the
 * fallback model to it unchanged.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AvatarRowFactory implements RenderFactory2 {

    public AvatarRowFactory() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        AvatarRowModel rowModel = (AvatarRowModel) sameItemChecker;
        // The session and the model are checked before any model field is read.
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullValue(rowModel);
        ValuePair2 reelInfo = rowModel.avatar;
        FallbackModel styleModel = rowModel.fallback;
        // Only the avatar has to be present; a null fallback reaches the component as it is.
        Preconditions2.requireNotNull(reelInfo);
        ReelPreviewRow component = new ReelPreviewRow();
        component.session   = fbUserSession;
        component.reelInfo = reelInfo;
        component.reelModel = styleModel;
        return component;
    }

    @Override
    public Class getModelClass() {
        return AvatarRowModel.class;
    }

    public AvatarRowFactory(int i) {}
}
