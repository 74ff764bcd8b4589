/*
 * Where an interaction with a rich response happened.
 */
package app.messaging;

public enum InteractionSurface {
    CHAT
}
