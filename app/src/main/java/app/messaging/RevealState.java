/*
 * The stage of the kinetic sandloader's reveal, as its state holder is moved along.
 */
package app.messaging;

public enum RevealState {
    COMPLETED
}
