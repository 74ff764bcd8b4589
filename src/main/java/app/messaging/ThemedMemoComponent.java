package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * Produces layout output by running a callback bound to this component in a keyed dispatcher
 * section, keyed on the session state's value and the color scheme.
 */
public final class ThemedMemoComponent extends BaseComponent2 {
    public MigColorScheme colorScheme;
    public int retryCount;
    public FbUserSession session;
    public SessionStateModel state;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        dispatcher4.startSection(1287382601, 0);
        try {
            return (ComponentOutput) ComponentRunner.run(dispatcher4, ActionCallbacks.createCallback(dispatcher4, this, 56), new Object[]{this.state.value, this.colorScheme});
        } finally {
            // Ending the section in finally keeps it closed even when the runner throws or state
            // is null.
            dispatcher4.endSection();
        }
    }
}
