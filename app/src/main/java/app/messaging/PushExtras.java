/*
 * The extras handed to a PushCallback beside a push's properties and payload.
 */
package app.messaging;

public final class PushExtras {
}
