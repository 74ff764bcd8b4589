/*
 * canBind tests a MessageThreadInfo, and getController returns an ActionBinder.
 */
package app.messaging;

public interface ViewProvider4 {
    ActionBinder getController();

    boolean canBind(MessageThreadInfo messageThreadInfo);
}
