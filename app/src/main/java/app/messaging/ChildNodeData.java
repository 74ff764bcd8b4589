/*
 * A child node known by its id.
 */
package app.messaging;

public interface ChildNodeData {
    String getId();
}
