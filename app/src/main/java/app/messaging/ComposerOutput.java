/*
 * What the composer hands back with its input (ComposerEventHandler2 copies enabled into the
 * ComposerPayload it sends on); enabled may be null.
 */
package app.messaging;

public final class ComposerOutput {
    public Boolean enabled;
}
