package app.messaging;

/**
 * What its implementers give: location.
 */
public interface LocationPointAltModel {
    ImageCollection2 getLocation();
}
