/*
 * An int count paired with a BitmapRef reference, both mutable.
 */
package app.messaging;

public final class IntWrapperHolderA {

  public int count;
  public BitmapRef wrapper;
}
