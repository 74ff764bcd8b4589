/*
 * Two long fields and a String in one mutable record.
 */
package app.messaging;

public final class LongStringHolderB2 {

  public long first;
  public long second;
  public String string;
}
