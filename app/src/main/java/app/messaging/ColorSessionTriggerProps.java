package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * Props of the colour-session trigger component (see ColorSessionTriggerComponentBuilder): the
 * user session and colour scheme it is built with, and its three event triggers, which the
 * builder creates when they are not set.
 */
public final class ColorSessionTriggerProps extends Component2 {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public Invoker firstTrigger;
    public Invoker secondTrigger;
    public Invoker thirdTrigger;
}
