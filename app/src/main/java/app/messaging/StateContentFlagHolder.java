/*
 * Pairs an enabled flag with a state content object.
 */
package app.messaging;

public final class StateContentFlagHolder {
    public boolean enabled;
    public StateContent content;
}
