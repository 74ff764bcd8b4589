/*
 * An event of the voice message recorder; VoiceRecorder.onRecorderEvent receives one with its detail.
 */
package com.meta.vm;

public interface VoiceMessageRecorderEvent {
}
