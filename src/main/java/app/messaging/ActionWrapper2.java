/*
 * Wrapper whose track source is a TypedAction fetched through the non-null accessor under key
 * 1879389908.
 */
package app.messaging;

public final class ActionWrapper2 extends GraphQlTree implements TrackHolder {
    public ActionWrapper2(int index, int[] data) {
        super(index, data);
    }

    @Override
    public TrackSource getTrackSource() {
        return (TrackSource) getNonNullTree(TypedAction.class, 1879389908);
    }
}
