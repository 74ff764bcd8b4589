/*
 * Captures ThreadSettingsHelpers.provideServiceD at construction, along with a fresh AtomicInteger
 * for this instance that starts at zero.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterHolder3 {
    public final ServiceLocator7 service;
    public final AtomicInteger counter;

    public AtomicCounterHolder3() {
        this.service = ThreadSettingsHelpers.provideServiceD();
        this.counter = new AtomicInteger();
    }
}
