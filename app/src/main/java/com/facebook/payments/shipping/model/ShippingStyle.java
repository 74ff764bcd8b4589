package com.facebook.payments.shipping.model;

/**
 * The kinds of shipping address form. Only SIMPLE_V2 shows the simple footer of the address
 * screen (ViewStateUpdater); SIMPLE is the form without it.
 */
public enum ShippingStyle {
    SIMPLE,
    SIMPLE_V2
}
