/*
 * Buffering event payload with no fields of its own, extending PayloadBase.
 */
package app.messaging;

public final class BufferingEvent extends PayloadBase {
}
