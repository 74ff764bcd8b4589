/*
 * Two boolean fields, both false until they are assigned.
 */
package app.messaging;

public final class BooleanPairHolder3 {
  public boolean first;
  public boolean second;
}
