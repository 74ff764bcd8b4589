package app.messaging;

/**
 * The base of a voice view, wrapped by VoiceViewBaseWrapper.
 */
public class VoiceViewBase {
}
