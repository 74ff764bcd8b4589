/*
 * What the inbox gives its item suppliers to call back on: a supplier tells it that the items of
 * one of its units changed (the unit's name, and why, for the logs), so that the inbox asks for
 * them again.
 */
package app.messaging;

public interface InboxConfig {
    void notifyChanged(String unitName, String reason);
}
