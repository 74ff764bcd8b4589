/*
 * The node list that a NodeListHolder4 holds.
 */
package app.messaging;

public interface NodeListData {
}
