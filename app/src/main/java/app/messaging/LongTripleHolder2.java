/*
 * Three long fields, each zero by default.
 */
package app.messaging;

public final class LongTripleHolder2 {

  public long first;
  public long second;
  public long third;
}
