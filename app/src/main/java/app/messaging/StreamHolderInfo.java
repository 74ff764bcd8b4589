/*
 * Holds a StreamInfo child; null when the tree has none.
 */
package app.messaging;

public interface StreamHolderInfo {
    StreamInfo getStream();
}
