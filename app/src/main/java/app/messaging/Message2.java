/*
 * Immutable message pairing an audio source with a learn-more handler and a label string, stored
 * as passed.
 */
package app.messaging;

public final class Message2 {
    public final LearnMoreHandler payload;
    public final String label;
    public final AudioSource2 source;

    public Message2(AudioSource2 audioSource, LearnMoreHandler learnMoreHandler, String str) {
        this.payload = learnMoreHandler;
        this.label = str;
        this.source = audioSource;
    }
}
