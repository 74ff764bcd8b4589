/*
 * DeltaHandler whose only state is a public, non-final builder factory.
 */
package app.messaging;

public final class AttachmentDeltaHandler extends DeltaHandler {
   public BuilderFactory factory;
}
