/*
 * Holds the Provider4 passed in as its logEvent argument, in a final field.
 */
package app.messaging;

public final class LeHolder {

    public final Provider4 provider;

    public LeHolder(Provider4 logEvent) {
        this.provider = logEvent;
    }
}
