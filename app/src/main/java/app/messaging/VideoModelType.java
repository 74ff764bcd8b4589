/*
 * A video's model, as VideoNode3.getVideoHolder returns it: its message sources.
 */
package app.messaging;

public interface VideoModelType {
    MessageSources getVideoModel();
}
