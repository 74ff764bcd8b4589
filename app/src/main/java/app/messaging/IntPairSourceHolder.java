/*
 * Two ints paired with an IndexedSource reference.
 */
package app.messaging;

public final class IntPairSourceHolder {

  public int first;
  public int second;
  public IndexedSource source;
}
