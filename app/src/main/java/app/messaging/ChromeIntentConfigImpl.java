/*
 * Fixed answers with no configuration lookup: open is false and closed is true.
 */
package app.messaging;

public final class ChromeIntentConfigImpl implements ChromeIntentConfig {
    @Override public boolean checkOpen() { return false; }
    @Override public boolean checkClosed() { return true; }
}
