package app.messaging;

/**
 * The thread that a thread-scoped item (a story's thread edge, a thread view's policy) points at.
 * POLICY_KEY stores it in a thread view's HeterogeneousMap.
 */
public class ThreadPolicy {
    public static final Object POLICY_KEY = new Object();

    public final ThreadNode threadNode;

    public ThreadPolicy(ThreadNode threadNode) {
        this.threadNode = threadNode;
    }

    public final ThreadNode getThreadNode() {
        return threadNode;
    }
}
