/*
 * The session of a video player that a component keeps: PlayerOriginHolder2 holds it beside the
 * player and the origin it plays for.
 */
package app.messaging;

public class GrootPlayerSession {
}
