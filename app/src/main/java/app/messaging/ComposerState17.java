/*
 * Creates a fresh RequestBuilder7 and ConfigHolder25 for each instance; listener starts null and
 * is the only field that can be reassigned.
 */
package app.messaging;

/**
 * Composer state
 */
public final class ComposerState17 {
    public final RequestBuilder7 queue;
    public final ConfigHolder25 config;
    public ThreadHolderBase listener;

    public ComposerState17() {
        this.queue = new RequestBuilder7();
        this.config = new ConfigHolder25(0);
    }
}
