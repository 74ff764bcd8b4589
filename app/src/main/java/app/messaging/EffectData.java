package app.messaging;

/**
 * What an effect hands back once it has loaded.
 */
public interface EffectData {
}
