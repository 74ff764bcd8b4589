package app.messaging;

/**
 * A section of a layout node that is shown or not.
 */
public interface Section5 extends GraphQlNodeMarker {
    boolean isVisible();
}
