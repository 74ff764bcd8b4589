/*
 * Holds an ObjectSource, three nullable Booleans and a nullable Long count.
 */
package app.messaging;

public final class OptionalFlags {
  public ObjectSource source;

  public Boolean first;

  public Boolean second;

  public Boolean third;

  public Long count;
}
