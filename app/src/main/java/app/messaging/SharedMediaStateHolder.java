/*
 * Holds one SharedMediaState, fixed at construction in a final field.
 */
package app.messaging;

public final class SharedMediaStateHolder {
    public final SharedMediaState state;

    public SharedMediaStateHolder(final SharedMediaState state) {
        this.state = state;
    }
}
