/*
 * Holds raw Set and Map collections for added, removed, participant and pending entries, plus a
 * nullable status, two collaborators and three flags.
 */
package app.messaging;

import java.util.Map;

public final class RosterState2 {
    public java.util.Set added;
    public java.util.Set removed;
    public Map participants;
    public Integer status;
    public Map pending;
    public ChurnStatus callMetrics;
    public ThreadStateEntry rosterManager;
    public boolean active;
    public boolean joined;
    public boolean muted;
}
