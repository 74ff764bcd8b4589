/*
 * Builds a SessionComponentFactory component for a header row from the session, the header text
 * and a color scheme. When the model carries no scheme, it falls back to ColorSchemeProvider's
 * default scheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class HeaderSubtitleFactory implements RowComponentFactory {
    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        HeaderModel headerModel = (HeaderModel) rowComponent;
        NullChecks.checkNotNull(fbUserSession);
        NullChecks.checkNotNullValue(headerModel);
        MigColorScheme migColorScheme = headerModel.colorScheme;
        String str = headerModel.text;
        // A missing scheme is replaced rather than rejected, but the default is still
        // null-checked, so an absent default also fails here. The text itself is passed on without
        // any check.
        if (migColorScheme == null) {
            migColorScheme = ColorSchemeProvider.getDefault();
            NullChecks.checkNotNullValue(migColorScheme);
        }
        SessionComponentFactory sessionComponentFactory = new SessionComponentFactory();
        sessionComponentFactory.userSession = fbUserSession;
        sessionComponentFactory.text = str;
        sessionComponentFactory.colorScheme = migColorScheme;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionComponentFactory;
    }

    @Override
    public Class getModelClass() {
        return HeaderModel.class;
    }

    public HeaderSubtitleFactory() {
    }

    public HeaderSubtitleFactory(int i) {
    }
}
