/*
 * Child model D of a ModelSpec tree, which ModelSpec hands out through getModelNodeD; no caller
 * reads its fields.
 */
package app.messaging;

public interface ModelNodeD extends GraphNode {
}
