/*
 * A named node with an id, whether it is active and its source URI record, which some models read
 * as getSource and others as getUriNode (the same child), so each name hands on to the other.
 */
package app.messaging;

public interface NamedIdBase {
    default UriRecordBase getSource() {
        return getUriNode();
    }

    default UriRecordBase getUriNode() {
        return getSource();
    }

    boolean isActive();

    String getId();

    String getName();
}
