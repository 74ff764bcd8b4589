/*
 * Opens the digest settings screen for a LaunchDigestSettingsEvent. It walks from the provided
 * fragment manager to its parent link's manager and takes the last fragment there. From that
 * fragment it launches ManageAiDigestSettingsFragment with the event's thread id. A null anywhere
 * along that chain ends handling silently; other event names throw.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import androidx.fragment.app.Fragment;

import com.facebook.xapp.messaging.aibot.digest.event.LaunchDigestSettingsEvent;

import java.util.List;

public final class AiDigestEventHandler implements EventHandler {
    /**
     * This field must be assigned before handleEvent runs, because it is dereferenced without a
     * check.
     */
    public FragmentManagerSource threadProvider;

    @Override
    public final String getHandlerName() {
        return "AiDigestMustacheEventHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        Checks.checkNotNull(composerEvent);
        Checks.checkNotNullString(str);
        // Only this exact name is accepted, and the cast below depends on it.
        if (!str.equals("com.facebook.xapp.messaging.aibot.digest.event.LaunchDigestSettingsEvent")) {
            throw TraceUtils.internalEventError(str);
        }
        LaunchDigestSettingsEvent launchDigestSettingsEvent = (LaunchDigestSettingsEvent) composerEvent;
        FragmentManager fragmentManager = this.threadProvider.getFragmentManager();
        if (fragmentManager != null) {
            FragmentLink parentLink = fragmentManager.parentLink;
            if (parentLink != null) {
                FragmentManager parentManager = parentLink.manager;
                if (parentManager != null) {
                    List list = parentManager.fragmentStore.getFragments();
                    if (list != null) {
                        // The last fragment hosts the launch; with fragments [A, B], B is used.
                        Fragment fragment = (Fragment) ListUtils.lastOrNull(list);
                        if (fragment != null) {
                            FragmentLauncher launcher = new FragmentLauncher(fragment);
                            long threadId = launchDigestSettingsEvent.A00.A13();
                            // A fragment that is not added launches nothing and raises no error.
                            if (launcher.isAdded()) {
                                ArgsBuilder args = new ArgsBuilder(0);
                                // The thread id travels in the arguments under the "thread_id"
                                // key.
                                BundleHelpers.putLong(args, "thread_id", threadId);
                                launcher.launch(args, LazyMode.DEFAULT_REQUEST, "ManageAiDigestSettingsFragment");
                            }
                        }
                    }
                }
            }
        }
    }
}
