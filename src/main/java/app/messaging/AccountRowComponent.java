/*
 * Renders a single centered row for the session's account, built as a participant row with normal
 * action, the default button variant, the given color scheme and a label taken from a string
 * resource. The row's click is routed through a click handler bound to this component with id 145.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AccountRowComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public Function0 callback;

    public AccountRowComponent() {
    }

    @Override
    public Component render(ComponentContext componentContext) {
        NullChecks.checkNotNullParameter(componentContext, 0);
        Alignment alignment = Alignment.CENTER;
        ComponentBoxCompanion componentBox = ComponentBox.EMPTY;
        ArrayList children = CollectionFactory.newArrayList();
        // userSession and colorScheme must be set before render; they are passed straight into the
        // row.
        children.add(new ParticipantRowComponent(this.userSession, null, new ButtonActionSpec(null, null, ClickHandlers.of(this, 145)), null, ButtonAction.NORMAL, ButtonVariant.DEFAULT, this.colorScheme, StringResources.getString(componentContext, 2132027961), null, true));
        return new ComponentResult(componentBox, null, null, null, null, alignment, null, null, children, false);
    }
}
