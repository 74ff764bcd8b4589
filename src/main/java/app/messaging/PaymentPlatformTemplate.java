/*
 * Registers PAYMENT_PLATFORM, whose extension provider wraps ConfigSource(3) in ConfigProvider4;
 * it is not hidden.
 */
package app.messaging;

public final class PaymentPlatformTemplate extends CardItemBase {

    public PaymentPlatformTemplate() {
        super(
            CardType.PAYMENT_PLATFORM,
            new ColorSchemeProvider2(49292),
            new ConfigProvider4(new ConfigSource(3)),
            false);
    }
}
