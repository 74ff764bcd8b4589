/*
 * Shows the dialog for the captured DialogBuilder2 by passing it to StringResolver.showDialog on
 * whichever thread runs this task.
 */
package app.messaging;

public final class OpenIdOauthStartTask implements Runnable {
    public static final String __redex_internal_original_name = "OpenIDAuth$startOauth$1";
    public final DialogBuilder2 flow;

    public OpenIdOauthStartTask(DialogBuilder2 dialogBuilder2) {
        this.flow = dialogBuilder2;
    }

    @Override
    public final void run() {
        this.flow.showDialog();
    }
}
