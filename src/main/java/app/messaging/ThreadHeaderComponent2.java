/*
 * Component that renders a thread header row from a user session, favicon style, color scheme,
 * scale and data source kept in final fields. Each render call builds a fresh header row, converts
 * the scale through the builder's resource resolver and binds the data source for clicks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThreadHeaderComponent2 extends BaseComponent {
    public final FbUserSession userSession;
    public final FaviconStyle accountSwitcher;
    public final MigColorScheme colorScheme;
    public final float scale;
    public final ComponentBox dataSource;

    public ThreadHeaderComponent2(FbUserSession userSession,
                                  ComponentBox dataSource,
                                  FaviconStyle accountSwitcher,
                                  MigColorScheme colorScheme,
                                  float scale) {
        // Only userSession and colorScheme pass through the null checks; accountSwitcher and
        // dataSource may be null here.
        Preconditions2.checkNotNullParameter(userSession, 0);
        Preconditions2.checkNotNullParameter(colorScheme, 2);
        this.userSession = userSession;
        this.accountSwitcher = accountSwitcher;
        this.colorScheme = colorScheme;
        this.scale = scale;
        this.dataSource = dataSource;
    }

    @Override
    public Component2 render(ComponentContext3 $context) {
        Preconditions2.checkNotNullParameter($context, 0);
        HeaderRowComponentBuilder builder = HeaderRowComponent.create($context.androidContext);
        builder.userSession(userSession);
        builder.faviconStyle(accountSwitcher);
        float f = scale;
        // scale is kept in dips and converted on every render, so the pixel value follows the
        // context's resolver.
        builder.component.scale = ((ComponentBuilder4) builder).resourceResolver.dipsToPixels(f);
        builder.colorScheme(colorScheme);
        ClickBinder4.bind(builder, dataSource);
        return builder.build();
    }
}
