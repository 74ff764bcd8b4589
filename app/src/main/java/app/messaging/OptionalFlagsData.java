/*
 * Same shape as OptionalFlags but with a ValueSource: three nullable Booleans and a Long count.
 */
package app.messaging;

public final class OptionalFlagsData {
  public ValueSource source;

  public Boolean first;

  public Boolean second;

  public Boolean third;

  public Long count;
}
