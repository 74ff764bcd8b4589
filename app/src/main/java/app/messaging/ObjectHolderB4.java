/*
 * Mutable Object box, so readers must cast the stored value themselves.
 */
package app.messaging;

public final class ObjectHolderB4 {

  public Object value;
}
