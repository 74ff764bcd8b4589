/*
 * Child model A of a ModelSpec tree, which ModelSpec hands out through getModelNodeA; no caller
 * reads its fields.
 */
package app.messaging;

public interface ModelNodeA extends GraphNode {
}
