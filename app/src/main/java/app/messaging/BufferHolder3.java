/*
 * Holds one ArrayListPair2, created eagerly, in a replaceable field.
 */
package app.messaging;

public final class BufferHolder3 {
  public ArrayListPair2 primaryBuffer = new ArrayListPair2();

}
