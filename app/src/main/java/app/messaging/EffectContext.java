package app.messaging;

/**
 * The shared state that the media effect controllers apply, remove and render their effects in;
 * one is built per effect pipeline and handed to every controller.
 */
public final class EffectContext {
}
