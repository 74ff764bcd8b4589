/*
 * Renders one single-sign-on account entry. The result is a composable host at the root style that
 * wraps an SsoAccountActions content object. render builds a "select" and an "unlink" button
 * action from two callbacks, created on this component with different ids (21 and 22). It passes
 * them to the content together with an unscoped lazy provider, a provider scoped to userSession,
 * and the component itself.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.accountlogin.helper.SSOAccountModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SsoAccountComponent extends BaseComponent {
    public static final int mediumSpacing;
    public static final int smallSpacing;
    public static final int xsmallSpacing;
    public FbUserSession userSession;
    public AccountActionDelegate dataProvider;
    public SSOAccountModel account;
    public MigColorScheme colorScheme;

    static {
        SheetKey2.XLARGE.getValue();
        // Spacing constants are read once, at class initialization, from the SheetKey2 values, so
        // every instance shares them.
        mediumSpacing = SheetKey2.MEDIUM.getValue();
        smallSpacing = SheetKey2.SMALL.getValue();
        xsmallSpacing = SheetKey2.XSMALL.getValue();
    }

    @Override
    public Component2 render(ComponentContext4 ctx) {
        LazyProvider4 accountProvider = ServiceLocator8.lazy(116199);
        // This provider is scoped to the current userSession, so that field should be assigned
        // before render runs.
        LazyProvider4 sessionProvider = ServiceLocator.lazy(userSession, 65626);
        ComponentCallbacks selectCallback = ComponentCallbacks.create(this, 21);
        ButtonActionSpec selectAccountAction = new ButtonActionSpec(null, null, selectCallback);
        ComponentCallbacks unlinkCallback = ComponentCallbacks.create(this, 22);
        ButtonActionSpec unlinkAccountAction = new ButtonActionSpec(null, null, unlinkCallback);
        SsoAccountActions content = new SsoAccountActions(1, unlinkAccountAction, accountProvider, this, sessionProvider, selectAccountAction);
        StyleRoot root = ComponentBox.ROOT;
        return new ComposableHost(root, content);
    }
}
