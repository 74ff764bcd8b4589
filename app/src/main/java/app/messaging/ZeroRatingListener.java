package app.messaging;

/**
 * What its implementers give: dispatch. A monitor of the zero-rating state tells it of each
 * change through onStateChanged, which dispatches.
 */
public interface ZeroRatingListener {
    void dispatch();

    default void onStateChanged(boolean zeroRatingActive) {
        dispatch();
    }
}
