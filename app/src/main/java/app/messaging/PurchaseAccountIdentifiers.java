/*
 * Pairs two account identifier strings and overrides only toString, so equality and hashing stay
 * whatever DataClassSuper provides.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PurchaseAccountIdentifiers extends DataClassSuper {
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;

    @Override
    public String toString() {
        // Builds the text from four pieces and writes the profile identifier before the account
        // identifier, the reverse of the field declaration order.
        return DrawableFactory.concat("DcpPurchaseAccountIdentifiers(obfuscatedProfileId=", this.obfuscatedProfileId, ", obfuscatedAccountId=", this.obfuscatedAccountId);
    }

    public PurchaseAccountIdentifiers() {
        super(0);
    }
}
