/*
 * A node's parent wrapper, which carries the node's details.
 */
package app.messaging;

public interface WrapperNodeType {
    DetailsNodeType getPayload();
}
