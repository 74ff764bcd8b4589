/*
 * DeltaHandler with a public, non-final builder factory and no constructor logic.
 */
package app.messaging;

public final class PinDeltaHandler extends DeltaHandler {
   public BuilderFactory factory;
}
