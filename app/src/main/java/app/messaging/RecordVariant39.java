/*
 * The media child tree of a UserMediaTree (getMediaTree).
 */
package app.messaging;

public final class RecordVariant39 extends GraphQlTree {
    public RecordVariant39(int i, int[] data) {
        super(i, data);
    }
}
