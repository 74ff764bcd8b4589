/*
 * A node whose media child is read as a MediaNode (Icon2, SuggestionIcon).
 */
package app.messaging;

public interface MediaSource6 {
    MediaNode getMedia();
}
