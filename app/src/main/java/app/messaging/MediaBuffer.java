/*
 * The buffer that a MediaSource5 holds. Only the type is used so far; its members come with the
 * files that read them.
 */
package app.messaging;

public final class MediaBuffer {
}
