/*
 * Child model G of a ModelSpec tree, which ModelSpec hands out through getModelNodeG; no caller
 * reads its fields.
 */
package app.messaging;

public interface ModelNodeG extends GraphNode {
}
