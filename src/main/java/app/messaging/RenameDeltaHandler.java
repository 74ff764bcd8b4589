/*
 * DeltaHandler with a public, non-final builder factory and no constructor.
 */
package app.messaging;

public final class RenameDeltaHandler extends DeltaHandler {
   public BuilderFactory factory;
}
