package app.messaging;

/**
 * What its implementers give: dispatch.
 */
public interface ZeroRatingListener {
    void dispatch();
}
