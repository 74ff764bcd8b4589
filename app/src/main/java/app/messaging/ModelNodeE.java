/*
 * Child model E of a ModelSpec tree, which ModelSpec hands out through getModelNodeE; no caller
 * reads its fields.
 */
package app.messaging;

public interface ModelNodeE extends GraphNode {
}
