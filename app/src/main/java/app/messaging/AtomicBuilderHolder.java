/*
 * Holds an AtomicBoolean and a StringBuilder presized to 10000 characters so it needs less
 * regrowth.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBuilderHolder {
    public final AtomicBoolean flag = AppointmentEventHelper.newAtomicBoolean();
    public final StringBuilder builder = new StringBuilder(10000);
}
