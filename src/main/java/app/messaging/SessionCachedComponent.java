/*
 * Produces layout output by running a callback bound to this component inside a keyed dispatcher
 * section, keyed on the session state's value and the color scheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SessionCachedComponent extends BaseComponent2 {
    public MigColorScheme colorScheme;
    public FbUserSession session;
    public SessionStateModel state;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        dispatcher4.startSection(-1178816205, 0);
        try {
            return (ComponentOutput) ComponentRunner.run(dispatcher4, ActionCallbacks.createCallback(dispatcher4, this, 57), new Object[]{this.state.value, this.colorScheme});
        } finally {
            dispatcher4.endSection();
        }
    }
}
