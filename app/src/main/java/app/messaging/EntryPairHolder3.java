/*
 * Pairs a PrimaryEntry with a SecondaryEntry in public mutable fields.
 */
package app.messaging;

public final class EntryPairHolder3 {

  public PrimaryEntry primary;
  public SecondaryEntry secondary;
}
