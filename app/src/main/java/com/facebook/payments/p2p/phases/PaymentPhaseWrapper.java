/*
 * One phase of a payment flow as the loaders hand it on: A00 is the phase's tree, A01 what goes
 * with it (null as the phases are read).
 */
package com.facebook.payments.p2p.phases;

import app.messaging.GraphQlTreeType;

public final class PaymentPhaseWrapper {
    public GraphQlTreeType A00;
    public Object A01;
}
