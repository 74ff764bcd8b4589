package app.messaging;

/**
 * What its implementers give: closest anchor, position.
 */
public interface AnchorResolver {
    Object closestAnchor(float position);

    Object closestAnchor(float position, boolean searchUpwards);

    float getPosition(Object key);
}
