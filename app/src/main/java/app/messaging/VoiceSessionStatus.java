/*
 * The status of a voice session: each kind of status (idle, connecting, listening, ended, failed,
 * ...) is a subtype, and callers tell them apart by type.
 */
package app.messaging;

public abstract class VoiceSessionStatus {
}
