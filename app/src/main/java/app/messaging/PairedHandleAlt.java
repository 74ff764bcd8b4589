/*
 * Same PrimaryHandle and AudioState2 pair as PairedHandle, as a distinct type.
 */
package app.messaging;

public final class PairedHandleAlt {
    public PrimaryHandle primary;
    public AudioState2 secondary;
}
