/*
 * Reads one optional boolean once at construction, passing false as the fallback.
 */
package app.messaging;

public final class FeatureFlagHolder2 {
    public final boolean enabled = MessagingUtils2.getOptionalBoolean(ProviderFactory.getOptionalProvider(), false);
}
