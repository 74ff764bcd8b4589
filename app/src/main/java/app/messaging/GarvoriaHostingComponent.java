/*
 * Hosting component whose signalled flag GarvoriaFlagSetter raises.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GarvoriaHostingComponent {
    public final AtomicBoolean signalled = new AtomicBoolean(false);
}
