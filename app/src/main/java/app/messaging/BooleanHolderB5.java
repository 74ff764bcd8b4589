/*
 * Mutable boolean box that defaults to false and has no accessors.
 */
package app.messaging;

public final class BooleanHolderB5 {

  public boolean flag;
}
