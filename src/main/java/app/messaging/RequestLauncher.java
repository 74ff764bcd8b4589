/*
 * Runs a launch request for a descriptor through one launcher that is created on first use.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class RequestLauncher {
    public static RequestLauncherImpl launcher = null;
    /**
     * The whole body holds the class lock, so requests are built and executed one at a time, and a
     * launcher is created only while the field is null. A result that is not a LaunchResult2
     * throws ClassCastException.
     */
    public static LaunchResult2 launch(String descriptor) {
        synchronized (RequestLauncher.class) {
            LauncherRequest request = new LauncherRequest();
            request.descriptor = descriptor;
            request.enabled = true;
            request.mode = 1;
            // This volatile write orders the request's field stores before the request is handed
            // to the launcher.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            RequestLauncherImpl channel = launcher;
            if (channel == null) {
                channel = new RequestLauncherImpl(0);
                launcher = channel;
            }

            Object result = channel.execute(request);

            return (LaunchResult2) result;
        }
    }
}
