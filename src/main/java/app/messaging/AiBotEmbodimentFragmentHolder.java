/*
 * Holds the AiBotEmbodimentFragment passed to the constructor in a final, never reassigned field.
 */
package app.messaging;

public final class AiBotEmbodimentFragmentHolder {

    public final AiBotEmbodimentFragment value;

    public AiBotEmbodimentFragmentHolder(AiBotEmbodimentFragment aiBotEmbodimentFragment) {
        this.value = aiBotEmbodimentFragment;
    }
}
