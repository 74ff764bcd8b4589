/*
 * Tree-backed response node for the pin-reminders query, with no accessors of its own.
 */
package app.messaging;

public final class PinRemindersResponseTree extends TreeJNI implements GraphQlNodeMarker {
    public PinRemindersResponseTree(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
