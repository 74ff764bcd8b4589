package app.messaging;

/**
 * A link reference given by its URI (LinkRefB).
 */
public interface LinkRefBInterface {
    String getUri();
}
