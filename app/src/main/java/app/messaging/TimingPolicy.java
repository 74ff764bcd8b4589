/*
 * Lists conditions, suppressions and triggers, with a delay in milliseconds and an enabled flag.
 */
package app.messaging;

import java.util.List;

public interface TimingPolicy {
    List getConditions();

    long getDelayMs();

    boolean getEnabled();

    List getSuppressions();

    List getTriggers();
}
