/*
 * Holds one SharedMediaState reference, null until assigned.
 */
package app.messaging;

public final class SharedMediaStateHolder {
    public SharedMediaState sharedMediaState;
}
