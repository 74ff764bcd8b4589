package app.messaging;

public final class RtiThread extends Thread {
    public int threadPriority;
    public static final String __redex_internal_original_name = "RtiThread";

    public RtiThread(Runnable runnable, String str) {
        super(runnable, str);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        // The priority is applied on the new thread itself, so it must be set before start.
        ThreadPriorityUtil.setThreadPriority(this.threadPriority, 1599287486);
        super.run();
    }
}
