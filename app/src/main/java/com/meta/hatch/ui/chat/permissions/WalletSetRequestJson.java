/*
 * The request that sets the wallet's payment for an approval: the approval id and the payment's
 * method, type and id, all required strings. WalletSetRequestJsonSerializer reads and writes it;
 * instances start empty and the serializer fills the public fields.
 */
package com.meta.hatch.ui.chat.permissions;

public final class WalletSetRequestJson {
    public String approvalId;
    public String paymentMethod;
    public String paymentType;
    public String paymentId;
}
