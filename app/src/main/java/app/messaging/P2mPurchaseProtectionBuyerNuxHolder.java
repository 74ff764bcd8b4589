/*
 * Keeps one P2mPurchaseProtectionBuyerNuxActivity in a final field; the constructor stores the
 * given reference unchecked, null included.
 */
package app.messaging;

import com.facebook.payments.p2m.nux.P2mPurchaseProtectionBuyerNuxActivity;

public final class P2mPurchaseProtectionBuyerNuxHolder {

    public final P2mPurchaseProtectionBuyerNuxActivity activity;

    public P2mPurchaseProtectionBuyerNuxHolder(P2mPurchaseProtectionBuyerNuxActivity p2mPurchaseProtectionBuyerNuxActivity) {
        this.activity = p2mPurchaseProtectionBuyerNuxActivity;
    }
}
