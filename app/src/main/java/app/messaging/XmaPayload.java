/*
 * The payload of an XMA (a rich message attachment) that an XmaTypedHolder keeps and is identified
 * by. Callers only hold it and compare it by identity.
 */
package app.messaging;

public final class XmaPayload {
}
