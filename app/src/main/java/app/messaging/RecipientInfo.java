/*
 * Who a form's result goes to, as ResultParams carries it beside the sender.
 */
package app.messaging;

public interface RecipientInfo {
}
