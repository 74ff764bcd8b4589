/*
 * Graph node interface exposing only a display name string.
 */
package app.messaging;

public interface Tag2 extends GraphQlNodeMarker {
   String getDisplayName();
   default String getValue() { return null; }
}
