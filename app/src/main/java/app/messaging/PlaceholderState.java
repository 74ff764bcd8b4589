package app.messaging;

/**
 * Which placeholder a photo shows while it loads: none when inactive, else the one at firstIndex
 * for a settled message and the one at lastIndex for a pending one (both counted from 1).
 */
public class PlaceholderState {
    public final boolean active;
    public final int firstIndex;
    public final int lastIndex;

    public PlaceholderState(boolean active, int firstIndex, int lastIndex) {
        this.active = active;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }
}
