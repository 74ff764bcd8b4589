/*
 * The handler a HandlerModelState holds for its item.
 */
package app.messaging;

public interface ItemHandlerProvider {
}
