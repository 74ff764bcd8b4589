/*
 * Shares one EntryMetadata from AlertBuilderFactory.createDefaultConfig, made once at class
 * initialization.
 */
package app.messaging;

public abstract class DefaultPaymentConfigC {
    public static final EntryMetadata config = AlertBuilderFactory.createDefaultConfig();
}
