/*
 * Runnable that starts the video player service for a thread view by resolving an FbVpsController
 * from the state's provider and starting it.
 */
package app.messaging;

import com.facebook.video.exoserviceclient.FbVpsController;
import com.google.common.collect.ImmutableSet;

public final class ThreadViewVideoServiceStarter implements Runnable {
    public static final String __redex_internal_original_name = "ThreadViewMessagesFragment$maybeStartVideoPlayerService$1";
    public final ThreadState6 fragment;

    public ThreadViewVideoServiceStarter(ThreadState6 threadState6) {
        this.fragment = threadState6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ThreadState6 threadState6 = this.fragment;
        ImmutableSet immutableSet = ThreadState6.SHARED_SET;
        FbVpsController controller = (FbVpsController) ServiceLocator7.resolve(threadState6.vpsControllerProvider);
        // The controller is resolved first; a null viewState then throws an illegal state error
        // and the service is not started.
        if (threadState6.viewState == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        controller.startService();
    }
}
