/*
 * Receives what a ReadyEffect emits: an icon and a count.
 */
package app.messaging;

public interface EffectSink {
    void emit(IconSpec icon, int count);
}
