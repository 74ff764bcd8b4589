/*
 * Runs a callback bound to this component inside its own keyed dispatcher section, with the state
 * value and color scheme as keys, and returns the result as layout output.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SessionThemedComponent extends BaseComponent2 {
    public MigColorScheme colorScheme;
    public FbUserSession session;
    public SessionStateModel state;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        dispatcher4.startSection(1501753530, 0);
        try {
            return (ComponentOutput) ComponentRunner.run(dispatcher4, ActionCallbacks.createCallback(dispatcher4, this, 55), new Object[]{this.state.value, this.colorScheme});
        } finally {
            // The finally block closes the section on every exit, so a throwing runner or a null
            // state still leaves the dispatcher balanced.
            dispatcher4.endSection();
        }
    }
}
