/*
 * A composer part's provider (text plugin factory, XMA providers, surface config, footer item) that
 * the XMA adders and the comment composer hand on.
 */
package app.messaging;

public interface ComposerSpec {
}
