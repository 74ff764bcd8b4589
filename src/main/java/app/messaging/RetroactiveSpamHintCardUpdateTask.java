/*
 * Refreshes the retroactive spam hint card's thread context unless updates are suppressed or no
 * context holder is set.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.safetyinterventionplatform.plugins.hintcard.retroactivespam.RetroactiveSpamHintCardImplementation;

public final class RetroactiveSpamHintCardUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "RetroactiveSpamHintCardImplementation$postHintCardUpdate$1";
    public final RetroactiveSpamHintCardImplementation implementation;

    public RetroactiveSpamHintCardUpdateTask(RetroactiveSpamHintCardImplementation implementation) {
        this.implementation = implementation;
    }

    @Override
    public final void run() {
        RetroactiveSpamHintCardImplementation retroactiveSpamHintCardImplementation = this.implementation;
        // updateSuppressed is read when the task runs, so suppressing after the task is posted
        // still stops the refresh.
        if (!retroactiveSpamHintCardImplementation.updateSuppressed) {
            ThreadContext3 threadContext3 = retroactiveSpamHintCardImplementation.contextHolder;
            // A missing context holder makes the task do nothing rather than fail.
            if (threadContext3 != null) {
                threadContext3.refresh();
            }
        }
    }
}
