/*
 * The base of the option sets that a player product is set up with (PlayerProfile takes one;
 * VideoDisplayFlags, kind 63, is the one that carries autoplay, mute and looping): the kind
 * number and the flag that each subclass hands up.
 */
package app.messaging;

public abstract class EventLogger6 {
    public final int kind;
    public final boolean flag;

    public EventLogger6(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
