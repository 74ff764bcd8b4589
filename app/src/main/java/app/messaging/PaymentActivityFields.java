/*
 * A payment activity's action: its identifier and its target tree.
 */
package app.messaging;

public interface PaymentActivityFields {
    String getActionIdentifier();

    GraphQlTreeType getActionTarget();
}
