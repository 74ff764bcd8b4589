/*
 * Pairs a PrimaryEntry with a SecondaryEntry in public mutable fields.
 */
package app.messaging;

public final class EntryPairHolder {

  public PrimaryEntry primary;
  public SecondaryEntry secondary;
}
