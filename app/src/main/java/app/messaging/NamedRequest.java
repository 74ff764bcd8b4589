/*
 * Immutable pairing of a DetailsSource with a name; neither argument is checked for null.
 */
package app.messaging;

/**
 * Details source with name
 */
public final class NamedRequest {
    public final String name;
    public final DetailsSource request;

    public NamedRequest(DetailsSource req, String name) {
        this.name = name;
        this.request = req;
    }
}
