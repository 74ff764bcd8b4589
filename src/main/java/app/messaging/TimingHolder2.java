/*
 * Captures a timing snapshot once at class load. It copies flag and timeMicros from a new
 * TimingSource(false) into the shared INSTANCE, so the values never change unless a caller later
 * writes to them.
 */
package app.messaging;

public final class TimingHolder2 {
    public static final TimingHolder2 INSTANCE;
    public long timeMicros;
    public boolean flag;

    static {
        TimingSource currentTiming = new TimingSource(false);
        Preconditions2.checkNotNull(currentTiming);
        TimingHolder2 holder = new TimingHolder2();
        holder.flag = currentTiming.flag;
        holder.timeMicros = currentTiming.timeMicros;
        INSTANCE = holder;
    }

    public TimingHolder2() {
    }
}
