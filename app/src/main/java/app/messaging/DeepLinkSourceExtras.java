/*
 * Copies the launcher source name of a deep-link launch request into the intent under the
 * "deepLink_launcher_source" extra; any other kind of launch request leaves the intent untouched.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;

public final class DeepLinkSourceExtras implements IntentPopulator {

    public static final DeepLinkSourceExtras instance = new DeepLinkSourceExtras(0);

    public DeepLinkSourceExtras() {
    }

    public DeepLinkSourceExtras(int i) {
    }

    @Override
    public void populateIntent(Context context, Intent intent, LaunchInput input) {
        Preconditions2.requireParameter(input);
        Preconditions2.requireNonNull(intent);

        // The input is cast to InvocationContext without a check, so callers must pass that type;
        // any other LaunchInput throws a ClassCastException here.
        LaunchRequest launchRequest = ((InvocationContext) input).launchRequest;
        if (!(launchRequest instanceof DeepLinkLauncherSource)) {
            return;
        }
        DeepLinkLauncherSource source = (DeepLinkLauncherSource) launchRequest;

        if (source == null) {
            return;
        }
        intent.putExtra("deepLink_launcher_source", source.sourceName);
    }
}
