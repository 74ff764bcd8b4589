/*
 * The bus on which an audio pipeline posts its events (AudioState2 holds it).
 */
package app.messaging;

public interface AudioEventBus {
}
