/*
 * The impression manager's listener notifier that a notify task belongs to.
 */
package app.messaging;

public interface NotifyListener {
}
