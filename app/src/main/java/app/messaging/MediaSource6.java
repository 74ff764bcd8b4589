/*
 * A node that holds one media child.
 */
package app.messaging;

public interface MediaSource6 {
    MediaNode getMedia();
}
