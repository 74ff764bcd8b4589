/*
 * Content that a hosting view shows: a ViewHolderProvider binds it, and ViewAttachListener2 is told
 * when it is attached.
 */
package app.messaging;

public interface HostedContent {
}
