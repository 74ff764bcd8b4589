/*
 * An int count, an untyped Object and a boolean flag in mutable fields.
 */
package app.messaging;

public final class ObjectFlagHolder2 {

  public int count;
  public Object value;
  public boolean flag;
}
