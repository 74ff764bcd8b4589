/*
 * Empty marker class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class ActiveNowMarker {
    public ActiveNowMarker() { }

    public ActiveNowMarker(int unused) { }
}
