/*
 * DeltaHandler with a public, assignable builder factory and no constructor.
 */
package app.messaging;

public final class LabelDeltaHandler extends DeltaHandler {
   public BuilderFactory factory;
}
