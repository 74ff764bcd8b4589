/*
 * The child node of a node holder (NodeHolder.getNodeA).
 */
package app.messaging;

public interface NodeA {
}
