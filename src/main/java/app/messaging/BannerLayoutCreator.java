/*
 * Builds a SpannedIconTextSection for a BannerSpec, giving it only the session and the spec's
 * colour scheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class BannerLayoutCreator implements ComponentFactory14 {
    public BannerLayoutCreator() {}

    @Override
    public Class getModelClass() { return BannerSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        BannerSpec spec = (BannerSpec) input;
        Preconditions2.checkSessionNotNull(userSession);
        Preconditions2.checkNotNull(spec);

        MigColorScheme colorScheme = spec.colorScheme;
        // The scheme is checked after the spec itself, because reading spec.colorScheme on a null
        // spec would fail first; no other spec field reaches the output.
        Preconditions2.checkArgumentNotNull(colorScheme);

        SpannedIconTextSection output = new SpannedIconTextSection();
        output.userSession = userSession;
        output.colorScheme = colorScheme;
        return output;
    }

    public BannerLayoutCreator(int i) {}
}
