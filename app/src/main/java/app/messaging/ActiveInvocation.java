/*
 * One cross-app launch that has started and not yet completed, as InvocationRegistry keeps it: the
 * sink that its result goes to.
 */
package app.messaging;

public final class ActiveInvocation {
    public ActivityResultSink callback;
}
