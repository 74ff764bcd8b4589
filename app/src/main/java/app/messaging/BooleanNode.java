/*
 * GraphQlNodeMarker node that carries a single enabled flag.
 */
package app.messaging;

public interface BooleanNode extends GraphQlNodeMarker {
   boolean isEnabled();
}
