/*
 * The linked item that a node's action or link info points at, as the action holders return it.
 */
package app.messaging;

public interface LinkInfoType extends NodeAction {
}
