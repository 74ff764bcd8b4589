/*
 * A changeable copy of a W3C card (CardDetails): it starts with the card's 21 parts, callers
 * change some of them, and new CardDetails(builder) makes the changed card. The card is left as
 * it was.
 */
package app.messaging;

import com.fbpay.w3c.Address;
import com.fbpay.w3c.CardDetails;
import com.google.common.collect.ImmutableList;

public final class CardDetailsBuilder {
    public Address A00;
    public ImmutableList A01;
    public ImmutableList A02;
    public Boolean A03;
    public Boolean A04;
    public Boolean A05;
    public Boolean A06;
    public Integer A07;
    public Integer A08;
    public String A09;
    public String A0A;
    public String A0B;
    public String A0C;
    public String A0D;
    public String A0E;
    public String A0F;
    public String A0G;
    public String A0H;
    public String A0I;
    public String A0J;
    public String A0K;

    public CardDetailsBuilder(CardDetails cardDetails) {
        this.A00 = cardDetails.A00;
        this.A01 = cardDetails.A01;
        this.A02 = cardDetails.A02;
        this.A03 = cardDetails.A03;
        this.A04 = cardDetails.A04;
        this.A05 = cardDetails.A05;
        this.A06 = cardDetails.A06;
        this.A07 = cardDetails.A07;
        this.A08 = cardDetails.A08;
        this.A09 = cardDetails.A09;
        this.A0A = cardDetails.A0A;
        this.A0B = cardDetails.A0B;
        this.A0C = cardDetails.A0C;
        this.A0D = cardDetails.A0D;
        this.A0E = cardDetails.A0E;
        this.A0F = cardDetails.A0F;
        this.A0G = cardDetails.A0G;
        this.A0H = cardDetails.A0H;
        this.A0I = cardDetails.A0I;
        this.A0J = cardDetails.A0J;
        this.A0K = cardDetails.A0K;
    }
}
