package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public final class ThreadKeyMutableGate implements EnabledProvider {
    public ThreadKey threadKey;

    public ThreadKeyMutableGate(ThreadKey threadKey) {
        this.threadKey = threadKey;
        // Volatile write acts as a store fence so the field is visible to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * No-arg constructor leaves threadKey null and skips the store fence the other constructor
     * performs.
     */
    public ThreadKeyMutableGate() {}
}
