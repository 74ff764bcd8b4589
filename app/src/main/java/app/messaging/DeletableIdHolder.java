/*
 * Node interface pairing an id string with an isDeleted boolean.
 */
package app.messaging;

public interface DeletableIdHolder extends GraphQlNodeMarker {
    boolean isDeleted();
    String getId();
}
