package app.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the state entries of a user's threads; surfaces register with it through a
 * SurfaceRegistrationKey.
 */
public final class ThreadStateManager {
    /** Taken before the manager's own monitor wherever both are held. */
    public final Object lock = new Object();
    /** The entry holder of each thread opened now, by thread id; read and written under the manager's monitor. */
    public final Map activeEntries = new HashMap();
    /** The last entry holder made for each thread id, kept for reuse; under the manager's monitor. */
    public final Map previousEntries = new HashMap();
    /** Last value given out as an entry's timestamp; raised by one for each new entry. */
    public long nextSequence;

    public ThreadStateManager() {
    }
}
