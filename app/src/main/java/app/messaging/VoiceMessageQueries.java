/*
 * The voice message queries of the mail store that a VoiceMessageQueryCallback was made for. No
 * file calls a member on it: the callback only holds it.
 */
package app.messaging;

public interface VoiceMessageQueries {
}
