/*
 * The processor that an audio pipeline runs its samples through (AudioState2 holds it).
 */
package app.messaging;

public interface AudioProcessor {
}
