/*
 * Two String slots, both null by default.
 */
package app.messaging;

public final class StringPairHolderB3 {

  public String first;
  public String second;
}
