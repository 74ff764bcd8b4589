/*
 * Builds a profile card for one user, showing the display name as colored text above a row whose
 * image is a user tile from a session-scoped provider. The color scheme comes from a lazy
 * reference and is applied to both the row and the card model. userSession and user must be set
 * before render, and a null display name fails the check. arcadeArgs is forwarded unchanged to the
 * card builder.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

public final class UserProfileCardComponent extends BaseComponent {
    public FbUserSession userSession;
    public ArcadeArgs arcadeArgs;
    public User user;

    public UserProfileCardComponent() {
    }

    @Override
    public Component render(ComponentContext componentContext) {
        NullChecks.checkNotNullParameter(componentContext, 0);
        ServiceLocator serviceLocator = ResultWrapper.compile();
        FbUserSession fbUserSession = this.userSession;
        // Session-scoped lookup by injection id
        ThreadKeyProvider threadKeyProvider = (ThreadKeyProvider) ServiceLocator8.get(fbUserSession, 65626);
        // Called before the lazy color scheme is resolved below.
        ColorSchemeProvider.ensureInitialized();
        User user = this.user;
        String displayName = user.name.getDisplayName();
        NullChecks.checkNotNull(displayName);
        ColoredText createIfNotBlank = ColoredText.createIfNotBlank(displayName);
        ServiceLocator7 lazyColorScheme = serviceLocator.lazyColorScheme;
        MigColorScheme colorSchemeFromLazy = ViewHelpers.getColorSchemeFromLazy(lazyColorScheme);
        RowSpecBuilder rowSpecBuilder = new RowSpecBuilder();
        rowSpecBuilder.setImage(threadKeyProvider.createUserTile(user, IconSpec.NONE, LazyMode.DEFAULT));
        rowSpecBuilder.setImageSize(ImageDefaults.DEFAULT_SIZE);
        rowSpecBuilder.setColorScheme(colorSchemeFromLazy);
        RowSpec rowSpec = rowSpecBuilder.build();
        // The lazy reference is read a second time for the model; only this value is null-checked
        // before use.
        MigColorScheme colorSchemeFromLazy2 = ViewHelpers.getColorSchemeFromLazy(lazyColorScheme);
        NullChecks.checkNotNullParameter(colorSchemeFromLazy2, 0);
        ProfileCardModel profileCardModel = new ProfileCardModel(createIfNotBlank, rowSpec, colorSchemeFromLazy2, false, true);
        ProfileCardBuilder builder = ProfileCard.create(componentContext.builderContext);
        builder.setUserSession(fbUserSession);
        builder.setModel(profileCardModel);
        builder.arcadeArgs(this.arcadeArgs);
        ProfileCard build = builder.build();
        // A null card fails here rather than being returned to the caller.
        NullChecks.checkNotNull(build);
        return build;
    }
}
