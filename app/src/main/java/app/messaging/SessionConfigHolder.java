/*
 * Mutable holder for one SessionConfig; neither constructor sets the field, so it starts null.
 */
package app.messaging;

public final class SessionConfigHolder {
    public SessionConfig config;

    public SessionConfigHolder() {
    }

    public SessionConfigHolder(int i) {
    }
}
