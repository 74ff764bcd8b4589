/*
 * Holds two fixed arrays of integer IDs, three and four long, which share one ID.
 */
package app.messaging;

public final class LoadingIconIds {
    public static final int[] SPINNER_IDS_A = { 2132607301, 2132607300, 2132607299 };
    public static final int[] SPINNER_IDS_B = { 2132607297, 2132607300, 2132607296, 2132607298 };

    public LoadingIconIds() {
    }

    public LoadingIconIds(int i) {
    }
}
