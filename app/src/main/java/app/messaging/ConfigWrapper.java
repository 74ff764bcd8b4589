/*
 * Adds one more hop, since callers go through getConfig before reaching the privacy fields.
 */
package app.messaging;

/**
 * Wrapper around a config holder.
 */
public interface ConfigWrapper extends GraphNode {
    ConfigHolder getConfig();
}
