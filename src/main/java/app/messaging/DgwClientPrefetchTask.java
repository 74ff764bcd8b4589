/*
 * Runnable that builds or fetches the shared DGWClient through getDGWClient inside a trace
 * section, discarding the result. The section is ended whether the call returns or throws, and the
 * exception is rethrown.
 */
package app.messaging;

public final class DgwClientPrefetchTask implements Runnable {
    public static final String __redex_internal_original_name = "MNSDGWClientBuilder$getDgwClientIfReady$1";
    public final MNSDGWClientBuilder builder;

    public DgwClientPrefetchTask(MNSDGWClientBuilder mNSDGWClientBuilder) {
        this.builder = mNSDGWClientBuilder;
    }

    @Override
    public void run() {
        try {
            TraceSection.begin("MNSDGWClientProviderGetDGWClient", -721816811);
            this.builder.getDGWClient();
        } catch (Throwable th) {
            TraceSection.end(417560469);
            throw th;
        }
        TraceSection.end(1058725979);
    }
}
