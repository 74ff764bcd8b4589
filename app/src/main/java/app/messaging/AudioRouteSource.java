/*
 * Gives the audio output route that sound plays through now.
 */
package app.messaging;

public interface AudioRouteSource {
    AudioRoute supply();
}
