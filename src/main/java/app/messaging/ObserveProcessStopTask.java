/*
 * Runnable that attaches a SwitchingLifecycleObserver carrying the given action to the process
 * lifecycle. Nothing here guards against attaching a second time if the task runs again.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ObserveProcessStopTask implements Runnable {
    public static final String __redex_internal_original_name = "SocialCuesHeaderHintQplLogger$Companion$observeProcessStop$1";
    public final Function0 action;

    public ObserveProcessStopTask(Function0 function0) {
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SwitchingLifecycleObserver.attach(ViewUtils2.getProcessLifecycle(), this.action, 17);
    }
}
