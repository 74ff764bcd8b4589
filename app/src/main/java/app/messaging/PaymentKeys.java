/*
 * Abstract GarvoriaScreenConfig2 type whose static KEYS set holds three payment parameter names.
 */
package app.messaging;

public abstract class PaymentKeys implements GarvoriaScreenConfig2 {
    public static final java.util.Set KEYS = SetFactory.setOfThree("client_data", "payment_rail", "source");
}
