/*
 * Shares one EntryMetadata whose two kinds are both TEXT, with an empty string as its third
 * argument.
 */
package app.messaging;

public abstract class EmptyPaymentConfigA {
    public static final EntryMetadata config;

    static {
        FieldKind textKind = FieldKind.TEXT;
        config = new EntryMetadata(textKind, textKind, "");
    }
}
