/*
 * Two long fields and a String, all mutable and default-initialised.
 */
package app.messaging;

public final class LongStringPairHolder2 {

  public long first;
  public long second;
  public String string;
}
