/*
 * Wires montage preview taps into a thread header host: it registers a MontagePreviewClickHandler
 * built from the scene's user session as a handler, then adds a dispatching binding.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class MontagePreviewSetup {
    @NeverInline
    public static final void setup(ThreadHeaderHost host) {

        ThreadHeaderState state = (ThreadHeaderState) host.scene;
        FbUserSession userSession = state.userSession;

        MontagePreviewClickHandler task = new MontagePreviewClickHandler(userSession);
        host.addHandler(new SuspendLambdaDispatcher(task, host, 66));

        host.addBinding(new DispatchingConsumer(host, 18));
    }
}
