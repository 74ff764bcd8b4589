package app.messaging;

/**
 * What its implementers give: location.
 */
public interface LocationPointModel {
    ImageCollection2 getLocation();
}
