/*
 * The common type of ConfigHolder3 and EmptyConfigHolder.
 */
package app.messaging;

public interface ProviderHolder7 {
}
