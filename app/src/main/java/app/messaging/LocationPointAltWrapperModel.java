package app.messaging;

/**
 * What its implementers give: point.
 */
public interface LocationPointAltWrapperModel {
    LocationPointAltModel getPoint();
}
