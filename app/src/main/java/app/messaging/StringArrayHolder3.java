/*
 * Holds one String alongside a String array, which is shared by reference.
 */
package app.messaging;

public final class StringArrayHolder3 {

  public String string;
  public String[] strings;
}
