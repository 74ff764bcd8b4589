/*
 * Holds a list node, with whether it is listed.
 */
package app.messaging;

public interface ListNodeWrapperApi {
    ListNode7Api getListNode();

    boolean isListed();
}
