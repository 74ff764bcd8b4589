/*
 * Started at the end of attachBaseContext: begins making the delegate (and the init tasks it
 * waits on) off the main thread, so that onCreate finds it ready or nearly so.
 */
package app.messaging;

public final class ProcessStartThread extends Thread {
    public final ProcessInfoProvider provider;

    public ProcessStartThread(ProcessInfoProvider provider) {
        super("ProcessStartThread");
        this.provider = provider;
    }

    @Override
    public void run() {
        ((ApplicationCallbacks) provider).ensureDelegate();
    }
}
