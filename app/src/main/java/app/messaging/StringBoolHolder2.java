/*
 * A String and a boolean flag held in one mutable record.
 */
package app.messaging;

public final class StringBoolHolder2 {

  public String string;
  public boolean flag;
}
