/*
 * DeltaHandler with a public, assignable builder factory and no constructor.
 */
package app.messaging;

public final class LinkDeltaHandler extends DeltaHandler {
   public BuilderFactory factory;
}
