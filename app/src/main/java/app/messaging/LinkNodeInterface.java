/*
 * A linked node: its id and name, and the uri node that each view of it reads under its own field
 * (the link uri or the shape); a view without that field has none.
 */
package app.messaging;

public interface LinkNodeInterface {
    String getId();

    String getName();

    default UriNodeInterface getLinkUri() {
        return null;
    }

    default UriNodeInterface getShape() {
        return null;
    }
}
