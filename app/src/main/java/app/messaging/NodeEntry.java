/*
 * One entry of a NodeSet.
 */
package app.messaging;

public interface NodeEntry {
}
