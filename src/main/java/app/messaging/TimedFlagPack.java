/*
 * Groups GhS and HeP references with a long timestamp and a flag.
 */
package app.messaging;

import X.GhS;
import X.HeP;

public final class TimedFlagPack {
    public GhS model2;

    public HeP model;

    public long timestamp;

    public boolean enabled;
}
