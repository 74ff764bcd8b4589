package com.facebook.payments.paymentmethods.model;

import app.messaging.CardTypeCode;

/**
 * The card types that payment forms accept. The card form policies test ordinals, so the order
 * of the constants stays: UNKNOWN first, then the networks by name.
 */
public enum FbPaymentCardType {
    UNKNOWN(new CardTypeCode("unknown", "Card")),
    AMEX(new CardTypeCode("amex", "American Express")),
    DISCOVER(new CardTypeCode("discover", "Discover")),
    JCB(new CardTypeCode("jcb", "JCB")),
    MASTER_CARD(new CardTypeCode("mastercard", "Mastercard")),
    RUPAY(new CardTypeCode("rupay", "RuPay")),
    VISA(new CardTypeCode("visa", "Visa"));

    public final CardTypeCode mPaymentCardType;

    FbPaymentCardType(CardTypeCode paymentCardType) {
        this.mPaymentCardType = paymentCardType;
    }

    /** The type whose name or association is value (case aside), else UNKNOWN. */
    public static FbPaymentCardType forValue(String value) {
        for (FbPaymentCardType type : values()) {
            if (type.name().equalsIgnoreCase(value) || type.mPaymentCardType.association.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
