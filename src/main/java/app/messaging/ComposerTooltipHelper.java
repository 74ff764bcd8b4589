/*
 * Shows a popover anchored to a target view through a snackbar presenter, after applying the color
 * scheme to the fragment manager. If the thread is on an allow list or a config flag is on, a
 * non-empty analytics attribution is first written to a session stash. The secondary string is
 * left out when the popover is triggered by a drag. Whether the can-show check passed goes to the
 * presenter as 1 or 0.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.stash.core.Stash;

public abstract class ComposerTooltipHelper {
    public static final void showPopover(Context context, View targetView, FragmentManager fragmentManager, FbUserSession sessionProvider, ThreadKey threadKey, MigColorScheme colorScheme, String analyticsAttribution, boolean isTriggeredByDrag) {
        boolean hasImpressed = RuntimeHelpers.canShow(sessionProvider, targetView);
        RuntimeHelpers.applySchemeToFragment(context, fragmentManager, colorScheme);
        Preconditions2.ensureNotNull(threadKey);
        if (((ThreadAllowList) ServiceLocator4.get(sessionProvider, 229454)).isAllowed(threadKey) || CoroutineUtils.isConfigEnabled(MobileConfigProvider.getConfig(), 72340537894574311L)) {
            StashHolder stashHolder = (StashHolder) ServiceLocator4.get(sessionProvider, 82189);
            // Null and empty attributions are skipped, so nothing is written to the stash for
            // them.
            if (analyticsAttribution != null && analyticsAttribution.length() != 0) {
                ((Stash) stashHolder.stashLazy.getValue()).write(analyticsAttribution);
            }
        }
        ((SnackbarPresenter) ServiceLocator2.get(context, 82819)).show(new PopoverCallback(3, context, fragmentManager, sessionProvider, isTriggeredByDrag), targetView, colorScheme, null, context.getString(2132029598), isTriggeredByDrag ? null : context.getString(2132029599), hasImpressed ? 1 : 0);
    }
}
