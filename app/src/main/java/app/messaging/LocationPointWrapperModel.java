package app.messaging;

/**
 * What its implementers give: point.
 */
public interface LocationPointWrapperModel {
    LocationPointModel getPoint();
}
