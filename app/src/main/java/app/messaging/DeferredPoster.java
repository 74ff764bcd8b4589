/*
 * The camera scheduler of the instant-camera screen: the actions that turn the camera on, turn it
 * off and close it, and whether a turn-on is scheduled and not cancelled (the turn-on runnable
 * runs its action only then).
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public class DeferredPoster {
    public Function0 turnOnAction;
    public Function0 turnOffAction;
    public Function0 closeAction;
    public boolean scheduled;
    public boolean cancelled;
}
