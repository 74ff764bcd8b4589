/*
 * The payload a Code57Source is built from; the source only keeps it.
 */
package app.messaging;

public final class Payload57 {
}
