/*
 * The owner of a payload; OwnedPayload keeps it beside the component context.
 */
package app.messaging;

public class PayloadOwner {
}
