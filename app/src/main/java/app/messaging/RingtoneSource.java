/*
 * The call sounds that the app binds: the primary and secondary sounds, and the source of the
 * ringtone's picture.
 */
package app.messaging;

public final class RingtoneSource {
    public PendingAudioAction primary;
    public PendingAudioAction secondary;
    public ImageSource5 source;
}
