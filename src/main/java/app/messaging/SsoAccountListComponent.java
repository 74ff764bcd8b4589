/*
 * Renders the SSO account list. It gives a CanvasSectionBuilder a lazy account provider and this
 * component, then wraps the builder in a composable host at the root style. render reads none of
 * the public fields directly; they reach the builder only through the component reference.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class SsoAccountListComponent extends BaseComponent {
    /**
     * Size constants are resolved once, at class initialization, and shared by all instances.
     */
    public static final int xsmallSize = SheetKey2.XSMALL.getValue();
    public static final int smallSize = SheetKey2.SMALL.getValue();
    public static final int mediumSize = SheetKey2.MEDIUM.getValue();
    public static final int largeSize = SheetKey2.LARGE.getValue();
    public static final int xlargeSize = SheetKey2.XLARGE.getValue();
    public FbUserSession userSession;
    public AccountActionDelegate dataProvider;
    public MigColorScheme colorScheme;
    public List items;

    @Override
    public Component2 render(ComponentContext4 ctx) {
        LazyProvider4 accountProvider = ServiceLocator8.lazy(116199);
        CanvasSectionBuilder sections = new CanvasSectionBuilder(accountProvider, this, 0);
        StyleRoot root = ComponentBox.ROOT;
        return new ComposableHost(root, sections);
    }
}
