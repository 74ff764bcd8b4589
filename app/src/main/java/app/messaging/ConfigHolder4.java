/*
 * A configuration entry holding one value, such as the tag key that VerificationConfigHolder
 * stores in CONFIG.
 */
package app.messaging;

public final class ConfigHolder4 {
    public String value;
}
