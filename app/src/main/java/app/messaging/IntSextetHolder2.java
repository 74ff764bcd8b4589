/*
 * Six int fields; SparseArraysHolder refers to an instance of this type as its sextet field.
 */
package app.messaging;

public final class IntSextetHolder2 {
  public int first;
  public int second;
  public int third;
  public int fourth;
  public int fifth;
  public int sixth;
}
