/*
 * Creates and owns a ControllerHost whose state and callback are wired before the host is stored.
 * The handle and cameraController fields start null and are set by callers.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ComponentHolder6 {
    public ComponentHandle handle;
    public CameraController cameraController;
    public final ControllerHost component;

    public ComponentHolder6() {
        // Forces class initialization of ControllerHost.
        ControllerHost initClass = ControllerHost.$redex_init_class;
        HostState state = new HostState();
        ControllerHost host = new ControllerHost(0);
        host.state = state;
        // The callback receives both the host and the same state object, so the state must be
        // attached before this step.
        host.callback = new HostCallback(host, state);
        // The volatile write orders the host's field stores before the host is stored in
        // component.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.component = host;
    }
}
