/*
 * Builds a ProfilePicComponent from a ProfilePicModel, taking the color scheme, avatar shape,
 * border shape, description and size from the model.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SpacerFactory2 implements RenderFactory2 {

    public SpacerFactory2() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        ProfilePicModel profilePicModel = (ProfilePicModel) sameItemChecker;
        // The session argument is neither checked nor used; only the context and the model must be
        // non-null.
        Preconditions2.requireNotNull(context);
        Preconditions2.checkNotNullValue(profilePicModel);
        IconComponentBuilder2 component = ProfilePicComponent.newBuilder(context);
        // The builder's session setter receives the model's uri, not the session passed in.
        component.setUserSession(profilePicModel.uri);
        component.setColorScheme(profilePicModel.colorScheme);
        component.setDimensions(profilePicModel.avatarShape);
        ImageShape shape = profilePicModel.borderStyle;
        component.component.shape = shape;
        component.setContentDescription(profilePicModel.contentDescription);
        // The model's size is applied as padding.
        component.setPadding(profilePicModel.size);
        return component.buildComponent();
    }

    @Override
    public Class getModelClass() {
        return ProfilePicModel.class;
    }

    public SpacerFactory2(int i) {}
}
