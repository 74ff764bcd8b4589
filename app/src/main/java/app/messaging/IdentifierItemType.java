/*
 * An item identified by its id string.
 */
package app.messaging;

public interface IdentifierItemType {
    String getId();
}
