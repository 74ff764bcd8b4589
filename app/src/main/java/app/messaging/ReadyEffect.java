/*
 * An effect that, once ready, is applied to an EffectSink.
 */
package app.messaging;

public interface ReadyEffect {
    void apply(EffectSink effectSink);
}
