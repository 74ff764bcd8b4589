/*
 * GraphQlNodeMarker node that carries a single string value.
 */
package app.messaging;

public interface NamedValue5 extends GraphQlNodeMarker {
   String getValue();
}
