/*
 * Calls flush on the host's client when run, so a flush can be deferred by posting this Runnable.
 */
package app.messaging;

public final class FlushTask3 implements Runnable {
    public static final String __redex_internal_original_name = "zzag";
    public final FlushHost host;

    public FlushTask3(FlushHost flushHost) {
        this.host = flushHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.client.flush();
    }
}
