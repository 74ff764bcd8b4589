package com.facebook.payments.paymentmethods.cardform;

/**
 * The kinds of card form. CardFormStyleRegistry maps each to the association that supplies its
 * controller, falling back to SIMPLE; TXN_HUB has a controller of its own.
 */
public enum CardFormStyle {
    SIMPLE,
    TXN_HUB,
    P2P_PAY_ADD,
    P2P_PAY_EDIT
}
