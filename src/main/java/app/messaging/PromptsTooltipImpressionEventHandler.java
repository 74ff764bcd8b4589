/*
 * Counts thread impressions for a prompts tooltip by tracking three flags across thread-view
 * events. Opening a thread sets threadOpened, visibility events set or clear threadVisible, and a
 * reset clears all three. When a loader result arrives while threadOpened and threadVisible hold
 * and impressionRecorded does not, a public chat with a config flag on may raise a counter stored
 * in preferences. The flags stay on the handler until a reset event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.threadview.events.OnNewLoaderResult;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

public final class PromptsTooltipImpressionEventHandler implements EventHandler4 {
    public final FbUserSession userSession;
    public boolean threadOpened = false;
    public boolean threadVisible = false;
    public boolean impressionRecorded = false;

    public PromptsTooltipImpressionEventHandler(FbUserSession userSession) {
        this.userSession = userSession;
    }

    @Override
    public final String getEventHandlerName() {
        return "PromptsTooltipImpressionEventHandler";
    }

    @Override
    public final void dispatchEvent(ComposerEvent3 composerEvent3, String str) {
        boolean checked = EventArgs.checkBothNotNull(composerEvent3, str);
        // Dispatch switches on the name's hash code and then confirms with equals, so an unknown
        // name throws, and so does a name that shares a hash with a known one.
        switch (str.hashCode()) {
            case -1991585123:
                if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
                    // The flag records whether the opened thread key is a broadcast channel, so
                    // any other opened thread leaves it false.
                    this.threadOpened = ((OnThreadOpened) composerEvent3).threadKey.isBroadcastChannel();
                    return;
                } else {
                    throw MessagingUtils2.internalEventError(str);
                }
            case -1976370007:
                if (str.equals("com.facebook.orca.threadview.events.OnNewLoaderResult")) {
                    OnNewLoaderResult onNewLoaderResult = (OnNewLoaderResult) composerEvent3;
                    // Once impressionRecorded is true, later loader results do nothing until a
                    // reset.
                    if (this.threadOpened && this.threadVisible && !this.impressionRecorded) {
                        FbUserSession fbUserSession = this.userSession;
                        if (ThreadSummaryUtils.isPublicChat(onNewLoaderResult.loaderResult.threadSummary)) {
                            ConfigContext configContext = ConfigHolder9.getConfigContext((ConfigHolder9) ServiceLocator6.getService(114688));
                            if (CoroutineUtils.isLongParamEnabled(MobileConfigOptions.ENABLED_GROUP, configContext, 36315782447703901L)) {
                                TooltipImpressionStore store = (TooltipImpressionStore) ServiceLocator4.get(fbUserSession, 132436);
                                // The counter lives in the session's preferences and starts at 0
                                // when absent. It is raised only while it is 6 or less, so it
                                // stops at 7: a stored 6 becomes 7, and a stored 7 stays 7.
                                int i = store.preferences.getInt("thread_impression_count_for_tooltip", 0);
                                if (i <= 6) {
                                    PrefsEditor prefsEditor = store.preferences.openEditor();
                                    prefsEditor.putInt("thread_impression_count_for_tooltip", i + 1);
                                    prefsEditor.apply();
                                }
                                // The flag is set whether or not the counter was raised, so a
                                // capped counter still marks this thread as counted.
                                this.impressionRecorded = checked;
                                return;
                            }
                        }
                    }
                    return;
                }
                throw MessagingUtils2.internalEventError(str);
            case 120335550:
                if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible")) {
                    this.threadVisible = checked;
                    return;
                } else {
                    throw MessagingUtils2.internalEventError(str);
                }
            case 875530260:
                if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible")) {
                    this.threadVisible = false;
                    return;
                } else {
                    throw MessagingUtils2.internalEventError(str);
                }
            case 1956440992:
                // A reset clears all three flags, so the next opened thread can record its own
                // impression.
                if (ResultWrapper.isResetEvent(str)) {
                    this.threadOpened = false;
                    this.threadVisible = false;
                    this.impressionRecorded = false;
                    return;
                }
                throw MessagingUtils2.internalEventError(str);
            default:
                throw MessagingUtils2.internalEventError(str);
        }
    }
}
