/*
 * Where the media flow goes next (camera roll, edit media, feedback on bad options, an empty
 * result).
 */
package app.messaging;

public abstract class Destination {
}
