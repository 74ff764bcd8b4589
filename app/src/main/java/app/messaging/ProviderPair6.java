/*
 * Holds two providers from ComponentLocator, fetched at construction with distinct keys.
 */
package app.messaging;

public final class ProviderPair6 {
  public final Provider4 primary = ComponentLocator.of(49351);
  public final Provider4 secondary = ComponentLocator.of(16431);
}
