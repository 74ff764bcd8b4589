/*
 * Builds no layout of its own: render returns a new TitleTextComponent5 carrying this component's
 * session, title and color scheme. The session is checked with requireNonNull first, so a missing
 * session fails before the child is created.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class SessionComponentFactory extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public String title;

    @Override
    public Component2 render(ComponentContext4 context) {
        FbUserSession fbUserSession = this.userSession;
        String titleText = this.title;
        MigColorScheme scheme = this.colorScheme;
        Preconditions2.requireNonNull(fbUserSession);
        TitleTextComponent5 component = new TitleTextComponent5();
        component.userSession = fbUserSession;
        component.title = titleText;
        component.colorScheme = scheme;
        // This volatile write comes after the three field assignments, so under the Java memory
        // model those plain writes are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }
}
