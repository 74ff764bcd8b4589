package app.messaging;

/**
 * The kind that its implementers (ComposerEventHolder) are; it asks nothing of them.
 */
public interface ComposerAction {
}
