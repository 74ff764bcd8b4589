/*
 * Holds a long timestamp, an active trace holder, a name holder and two flags.
 */
package app.messaging;

public final class TimeFlagHolder {

    public long timestamp;
    public ActiveTraceHolder activeTrace;
    public NameHolder4 nameHolder;
    public boolean flagA;
    public boolean flagB;
}
