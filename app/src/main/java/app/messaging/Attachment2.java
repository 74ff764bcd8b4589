/*
 * An attachment of a message row, as the search trackers and attachment listeners receive it.
 */
package app.messaging;

public interface Attachment2 {
}
