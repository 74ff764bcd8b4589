/*
 * The CPU time that something used, in seconds, split into user and system time
 * (SwitchingComparator orders by their sum).
 */
package app.messaging;

public final class CpuTimeStats {
    public final double userTimeS;
    public final double systemTimeS;

    public CpuTimeStats(double userTimeS, double systemTimeS) {
        this.userTimeS = userTimeS;
        this.systemTimeS = systemTimeS;
    }
}
