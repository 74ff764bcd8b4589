/*
 * A composer part's provider (text plugin factory, XMA providers, surface config, footer item) that
 * the XMA adders and the comment composer hand on. The metadata providers key their metadata by
 * it as by any ComposerFactory.
 */
package app.messaging;

public interface ComposerSpec extends ComposerFactory {
}
