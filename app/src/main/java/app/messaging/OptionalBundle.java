/*
 * Four nullable fields; the no-argument constructor nulls them explicitly and the int one leaves
 * Java's null defaults.
 */
package app.messaging;

public final class OptionalBundle {
  public OriginInfo source;
  public Boolean enabled;
  public Number count;
  public EntryInfo target;

  public OptionalBundle() {
    source = null;
    enabled = null;
    count = null;
    target = null;
  }

  public OptionalBundle(int i) {}
}
