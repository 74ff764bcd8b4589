/*
 * A command to an animated component, set as the new value of its state holder; the arcade icon
 * sends event 52 and event 53 this way.
 */
package app.messaging;

public final class AnimationCommand {
    public final int event;

    public AnimationCommand(int event) {
        this.event = event;
    }
}
