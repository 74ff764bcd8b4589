/*
 * Opens the social stickers disclaimer for a given trigger source when run.
 */
package app.messaging;

import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource;
import com.facebook.messaging.avatar.socialstickers.ui.SocialStickersDisclaimerFragment;

import dalvik.annotation.optimization.NeverInline;

public final class SocialStickersDisclaimerRunnable implements Runnable {

    public final SocialStickersDisclaimerOpenHandler host;

    public final DisclaimerTriggerSource source;

    @NeverInline
    public SocialStickersDisclaimerRunnable(SocialStickersDisclaimerOpenHandler openHandler, DisclaimerTriggerSource disclaimerTriggerSource) {
        this.host = openHandler;
        this.source = disclaimerTriggerSource;
    }

    @Override
    public final void run() {
        DisclaimerTriggerSource source = this.source;
        // The fragment manager is fetched from the handler's fragment host at run time, not at
        // construction, and the trigger source goes unchanged to
        // SocialStickersDisclaimerFragment.show.
        SocialStickersDisclaimerFragment.show(this.host.fragmentHost.getFragmentManager(), source);

    }
}
