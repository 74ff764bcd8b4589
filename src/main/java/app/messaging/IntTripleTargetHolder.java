/*
 * Three ints paired with an IndexedTarget reference.
 */
package app.messaging;

public final class IntTripleTargetHolder {

  public int first;
  public int second;
  public int third;
  public IndexedTarget target;
}
