/*
 * Captures the secondary provider from ViewHelpers2 once, at construction.
 */
package app.messaging;

public final class SecondaryServiceHolder {
    public final ServiceLocator7 service;

    public SecondaryServiceHolder() {
        this.service = ViewHelpers2.getSecondaryProvider();
    }
}
