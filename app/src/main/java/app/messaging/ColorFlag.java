/*
 * The colour mark of a TreeNode; the node only stores it.
 */
package app.messaging;

public interface ColorFlag {
}
