package app.messaging;

/**
 * What its implementers give: location container.
 */
public interface LocationContainerHolder {
    LocationHolder getLocationContainer();
}
