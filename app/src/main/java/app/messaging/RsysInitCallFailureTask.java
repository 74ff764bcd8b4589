/*
 * Turns an init-call failure into an IllegalStateException thrown on whichever thread runs the
 * task, keeping the received throwable as the cause.
 */
package app.messaging;

public final class RsysInitCallFailureTask implements Runnable {
    public static final String __redex_internal_original_name = "OrcaRsysSdk$handleCallIntent$1$onFailure$1";
    public final Throwable error;

    public RsysInitCallFailureTask(Throwable th) {
        this.error = th;
    }

    @Override
    public final void run() {
        Throwable th = this.error;
        // The message is a fixed label followed by the error's own message.
        String concatStrings = StringUtils2.concatStrings("Unexpected initCall failure: ", th.getMessage());
        throw new IllegalStateException(concatStrings, th);
    }
}
