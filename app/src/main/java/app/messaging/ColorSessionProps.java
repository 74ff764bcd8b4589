/*
 * The props of a component drawn for a user session in a colour scheme, filled by
 * ColorSessionComponentBuilder; the three triggers are its event triggers.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSessionProps extends Component2 {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public Invoker firstTrigger;
    public Invoker secondTrigger;
    public Invoker thirdTrigger;

    public ColorSessionProps() {
        super(ColorSessionProps.class);
    }
}
