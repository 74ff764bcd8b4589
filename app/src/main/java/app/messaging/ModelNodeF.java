/*
 * Child model F of a ModelSpec tree, which ModelSpec hands out through getModelNodeF; no caller
 * reads its fields.
 */
package app.messaging;

public interface ModelNodeF extends GraphNode {
}
