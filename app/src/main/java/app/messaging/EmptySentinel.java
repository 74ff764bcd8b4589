/*
 * Marker type with a shared EMPTY instance; neither constructor stores anything.
 */
package app.messaging;

public final class EmptySentinel implements Marker53 {
    public static final EmptySentinel EMPTY = new EmptySentinel(0);

    public EmptySentinel() {}

    public EmptySentinel(int i) {}
}
