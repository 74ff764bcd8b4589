/*
 * The state of the main thread's message queues during start-up. Wrapping them, so that messages
 * wait while the delegate's onCreate runs on InitThread, is done only where a wrapper can be put
 * in place; in this build none can, so useWrappers stays false and onCreate runs the delegate on
 * the main thread.
 */
package app.messaging;

import android.app.Application;
import android.os.MessageQueue;

import java.util.ArrayList;
import java.util.List;

public final class MessageQueueCompat {
    public static final Holder holder = new Holder();
    public static volatile boolean useWrappers;

    public static final class Holder {
        private State state;

        public synchronized State instance() {
            if (state == null) {
                state = new State();
            }
            return state;
        }
    }

    public static final class State {
        public MessageQueuePump pump;
        public volatile boolean wrappingEnabled;
        public final List<MessageQueue> pendingQueues = new ArrayList<>();
    }

    /** Only the main process, which shows activities, wraps its queues. */
    public static boolean shouldUseWrappers(ProcessInfoProvider provider) {
        return ProcessTypeResolver.resolve((Application) provider) == 0;
    }

    /** No queue wrapper exists in this build; nothing is installed. */
    public static boolean installWrappers(State state) {
        return false;
    }

    public static void unwrapQueues(State state) {
        state.wrappingEnabled = false;
    }

    public static void recreateQueues(State state) {
        synchronized (state.pendingQueues) {
            state.pendingQueues.clear();
        }
    }
}
