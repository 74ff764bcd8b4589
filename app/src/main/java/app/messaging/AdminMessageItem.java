/*
 * An admin message item of a message list, that item lists and badge getters hand out.
 */
package app.messaging;

public interface AdminMessageItem {
}
