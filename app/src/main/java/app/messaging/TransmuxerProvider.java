/*
 * The transmuxer provider that a ResultFactory3 is given first; the factory only hands it on.
 */
package app.messaging;

public interface TransmuxerProvider {
}
