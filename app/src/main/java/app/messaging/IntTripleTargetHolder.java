/*
 * Three ints paired with an AlertBuilder reference.
 */
package app.messaging;

public final class IntTripleTargetHolder {

  public int first;
  public int second;
  public int third;
  public AlertBuilder target;
}
