/*
 * Child model C of a ModelSpec tree, which ModelSpec hands out through getModelNodeC; no caller
 * reads its fields.
 */
package app.messaging;

public interface ModelNodeC extends GraphNode {
}
