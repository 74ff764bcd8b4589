/*
 * Adds no members and only narrows OrderingCheck to a new named type.
 */
package app.messaging;

public interface Attachment5 extends OrderingCheck {
}
