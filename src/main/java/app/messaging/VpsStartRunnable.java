/*
 * Runnable that, each time it runs, resolves an FbVpsController from the injected provider and
 * calls its A0C method.
 */
package app.messaging;

import com.facebook.video.exoserviceclient.FbVpsController;

public final class VpsStartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StartVideoPlayerServiceEventHandler$onCreate$1";
    public final ThreadViewSessionHandler handler;
    public final ServiceLocator7 vpsProvider;

    public VpsStartRunnable(ServiceLocator7 vpsProvider, ThreadViewSessionHandler handler) {
        this.handler = handler;
        this.vpsProvider = vpsProvider;
    }

    @Override
    public final void run() {
        // The controller is resolved inside run rather than in the constructor, so resolution
        // happens on whichever thread executes the runnable.
        FbVpsController vpsController = (FbVpsController) vpsProvider.provider.get();
        vpsController.A0C();
    }
}
