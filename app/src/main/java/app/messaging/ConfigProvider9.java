/*
 * A graph node that hands out its config child. The child is a media source for one node, a list
 * container or a thread's config holder for others, so each reader gets it as the type it takes.
 */
package app.messaging;

public interface ConfigProvider9 {
    <T> T getConfig();
}
