/*
 * The config that a ConfigItems holds.
 */
package app.messaging;

public interface ConfigSource4 {
}
