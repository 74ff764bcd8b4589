/*
 * Pairs a PrimaryHandle with an AudioState2 reference.
 */
package app.messaging;

public final class PairedHandle {
    public PrimaryHandle primary;
    public AudioState2 secondary;
}
