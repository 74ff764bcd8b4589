/*
 * The component that SessionSpecBuilder builds: the session, colour scheme and label it is given.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SessionSpec extends Component {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public CharSequence label;

    public SessionSpec() {
        super(SessionSpec.class);
    }
}
