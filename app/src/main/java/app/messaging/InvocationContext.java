/*
 * One app launch as the launcher invokes it: where it came from, what it asks to open, the launch
 * context that resolved its candidates and the logger of its events. The intent populators read it.
 */
package app.messaging;

public final class InvocationContext implements LaunchInput {
    public InvocationSource source;
    public LaunchRequest launchRequest;
    public LaunchContext candidates;
    public EventLogger15 logger;
}
