/*
 * Renders a ColorBadgeSection carrying only the factory's session and color scheme; the model and
 * additional data are ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class EmptyStateFactory implements ModelRenderer {
    public FbUserSession session;
    public MigColorScheme scheme;

    @Override
    public Component2 create(ComponentContext componentContext, Object model, Object additionalData) {
        FbUserSession fbUserSession = this.session;
        MigColorScheme migColorScheme = this.scheme;
        // Both fields must be set before create is called, or the checks fail.
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullParam(migColorScheme);
        // A new section is built on every call.
        ColorBadgeSection emptyState = new ColorBadgeSection();
        emptyState.userSession = fbUserSession;
        emptyState.colorScheme = migColorScheme;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return emptyState;
    }
}
