/*
 * Stateless ProviderHolder7 carrying one public, mutable TitleProvider field; no behavior.
 */
package app.messaging;

public final class ConfigHolder3 implements ProviderHolder7 {

    public TitleProvider provider;
}
