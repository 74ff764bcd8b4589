/*
 * Child model B of a ModelSpec tree, which ModelSpec hands out through getModelNodeB; no caller
 * reads its fields.
 */
package app.messaging;

public interface ModelNodeB extends GraphNode {
}
