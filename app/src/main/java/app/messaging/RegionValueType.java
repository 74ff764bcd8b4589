/*
 * The node that a link or region edge leads to (an article, a story); the tree nodes that stand for
 * it implement it.
 */
package app.messaging;

public interface RegionValueType {
}
