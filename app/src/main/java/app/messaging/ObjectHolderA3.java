/*
 * Abstract base that carries one untyped Object field for its subclasses.
 */
package app.messaging;

public abstract class ObjectHolderA3 {

  public Object value;
}
