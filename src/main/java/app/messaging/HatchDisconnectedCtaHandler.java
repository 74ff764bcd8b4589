/*
 * Handles a composer call-to-action click, acting only on HATCH_DISCONNECTED_OPEN_APP. For that
 * action it reads two strings from mobile config and passes them, with the context and the
 * session, to HatchDisconnectedLauncher.launch, using the REPLACEMENT source and the
 * HATCH_DISCONNECTED_COMPOSER entry point.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public abstract class HatchDisconnectedCtaHandler {
    public static final void handleHatchDisconnectedCta(FbUserSession session, ComposerState composerState, CtaClickEvent event) {
        Preconditions2.checkNotNull(composerState);
        Preconditions2.checkNotNullSession(session);
        // Every other action type takes this empty branch and returns without effect.
        if (CtaActionType.HATCH_DISCONNECTED_OPEN_APP != event.action.getType()) {
        } else {
            Context context = composerState.context;
            MobileConfigs mobileConfig = MobileConfigs.get();
            // Two distinct config keys; appPackage and appPayload keep the argument order launch
            // expects.
            String appPackage = RuntimeHelpers.getMobileConfigString(mobileConfig, 72906434195620453L);
            String appPayload = RuntimeHelpers.getMobileConfigString(MobileConfigs.get(), 72906434195685990L);
            EntryPoint7 entryPoint = EntryPoint7.HATCH_DISCONNECTED_COMPOSER;
            HatchDisconnectedLauncher.launch(context, session, ComposerSource.REPLACEMENT, entryPoint, appPackage, appPayload, "messenger", "composer_replacement");
        }
    }
}
