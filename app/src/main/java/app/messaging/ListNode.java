/*
 * A node of a list in a module's tree, as the list providers give it.
 */
package app.messaging;

public class ListNode {
}
