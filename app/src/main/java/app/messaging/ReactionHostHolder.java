/*
 * Keeps the ReactionHost passed to the constructor in a final field.
 */
package app.messaging;

public final class ReactionHostHolder {
    public final ReactionHost host;

    public ReactionHostHolder(ReactionHost host) {
        this.host = host;
    }
}
