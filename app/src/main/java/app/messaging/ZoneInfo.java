/*
 * The zone information that a ZoneProvider model hands out.
 */
package app.messaging;

public interface ZoneInfo extends GraphQlNodeMarker {
}
