/*
 * A W3C payment card as the autofill flow holds it: its 21 parts in the order the constructor
 * takes them, kept in fields A00 to A0K. What the readers show of them: A00 the billing address,
 * A01 the authorization strategies, A03 whether the card is verified and A06 whether it is
 * tokenized (the card events log them as cc and vv), A07 and A08 the expiry month and year, A0C the card network or brand name, A0I
 * the card number, A0J the credential id and A0K the security code. Any part may be null. A
 * CardDetailsBuilder gives a copy with some parts changed.
 */
package com.fbpay.w3c;

import app.messaging.CardDetailsBuilder;

import com.google.common.collect.ImmutableList;

public final class CardDetails {
    public final Address A00;
    public final ImmutableList A01;
    public final ImmutableList A02;
    public final Boolean A03;
    public final Boolean A04;
    public final Boolean A05;
    public final Boolean A06;
    public final Integer A07;
    public final Integer A08;
    public final String A09;
    public final String A0A;
    public final String A0B;
    public final String A0C;
    public final String A0D;
    public final String A0E;
    public final String A0F;
    public final String A0G;
    public final String A0H;
    public final String A0I;
    public final String A0J;
    public final String A0K;

    public CardDetails(Address a00, ImmutableList a01, ImmutableList a02, Boolean a03, Boolean a04, Boolean a05,
            Boolean a06, Integer a07, Integer a08, String a09, String a0A, String a0B, String a0C, String a0D,
            String a0E, String a0F, String a0G, String a0H, String a0I, String a0J, String a0K) {
        this.A00 = a00;
        this.A01 = a01;
        this.A02 = a02;
        this.A03 = a03;
        this.A04 = a04;
        this.A05 = a05;
        this.A06 = a06;
        this.A07 = a07;
        this.A08 = a08;
        this.A09 = a09;
        this.A0A = a0A;
        this.A0B = a0B;
        this.A0C = a0C;
        this.A0D = a0D;
        this.A0E = a0E;
        this.A0F = a0F;
        this.A0G = a0G;
        this.A0H = a0H;
        this.A0I = a0I;
        this.A0J = a0J;
        this.A0K = a0K;
    }

    /**
     * The card that a CardDetailsBuilder holds, with the parts its callers changed.
     */
    public CardDetails(CardDetailsBuilder builder) {
        this(builder.A00, builder.A01, builder.A02, builder.A03, builder.A04, builder.A05, builder.A06, builder.A07,
                builder.A08, builder.A09, builder.A0A, builder.A0B, builder.A0C, builder.A0D, builder.A0E, builder.A0F,
                builder.A0G, builder.A0H, builder.A0I, builder.A0J, builder.A0K);
    }
}
