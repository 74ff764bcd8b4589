/*
 * ProviderHolder7 with no fields or methods, unlike ConfigHolder3's provider field.
 */
package app.messaging;

public final class EmptyConfigHolder implements ProviderHolder7 {

}
