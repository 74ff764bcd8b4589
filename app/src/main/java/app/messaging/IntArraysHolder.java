/*
 * An int count with three int arrays, each null until assigned.
 */
package app.messaging;

public final class IntArraysHolder {

  public int count;
  public int[] first;
  public int[] second;
  public int[] third;
}
