/*
 * Keeps the ReactionTrayView passed to the constructor in a final field.
 */
package app.messaging;

public final class ReactionTrayViewHolder {
    public final ReactionTrayView trayView;

    public ReactionTrayViewHolder(ReactionTrayView trayView) {
        this.trayView = trayView;
    }
}
