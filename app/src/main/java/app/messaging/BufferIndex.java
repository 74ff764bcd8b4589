/*
 * Immutable current slot, next slot and rotation count, persisted by PushBugReportBuffer and
 * replaced as a whole.
 */
package app.messaging;

public final class BufferIndex {
    public final int currentIndex;
    public final int nextIndex;
    public final int rotations;

    public BufferIndex(int current, int next, int rotations) {
        this.currentIndex = current;
        this.nextIndex = next;
        this.rotations = rotations;
    }
}
