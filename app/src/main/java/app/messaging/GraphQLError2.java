/*
 * Two mutable String fields, with no validation and null defaults.
 */
package app.messaging;

public final class GraphQLError2 {
  public String first;
  public String second;
}
