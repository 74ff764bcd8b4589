/*
 * Who a form's result comes from, as ResultParams carries it beside the RecipientInfo.
 */
package app.messaging;

public class SenderInfo {
}
