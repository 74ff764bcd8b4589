/*
 * Reacts to the thread header description full-impression event in two independent steps. For AI
 * bot threads whose header extras hold a GenAI prompt, it logs a sampled analytics event with
 * viewer and author ids. Then, when the extras hold a PublicJoinInfo and the bot eligibility check
 * passes, it launches the consent flow at most once per preference key and, for a PendingConsent
 * type, dispatches an agent action. The fields are public and no constructor sets them, so they
 * must be assigned before handleEvent runs or the null checks throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.message.threadheader.event.OnThreadHeaderDescriptionFullImpressionEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AiBotThreadHeaderEventHandler implements EventHandler4 {
    public Context context;
    public AgentContext agentContext;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public ServiceLocator7 botEligibilityProvider;
    public ServiceLocator7 agentActionsProvider;
    public ServiceLocator7 consentFlowProvider;
    public ServiceLocator7 nuxPrefsProvider;

    @Override // X.EventHandler4
    public String getHandlerName() {
        return "AiBotThreadHeaderEventHandler";
    }

    @Override // X.EventHandler4
    public void handleEvent(ComposerEvent3 composerEvent3, String str) {
        // Reduced to 1 or 0 here; this value is what gets written to the preference after the
        // consent flow is launched.
        int eventFlag = RuntimeHelpers.checkedEventFlag(composerEvent3, str) ? 1 : 0;
        // Any other event name throws, so this handler must only receive this one event.
        if (!str.equals("com.facebook.xapp.messaging.message.threadheader.event.OnThreadHeaderDescriptionFullImpressionEvent")) {
            throw MessagingUtils.internalEventError(str);
        }
        OnThreadHeaderDescriptionFullImpressionEvent onThreadHeaderDescriptionFullImpressionEvent = (OnThreadHeaderDescriptionFullImpressionEvent) composerEvent3;
        ThreadKey key = this.threadKey;
        // The prompt extra only has to be present (non-null); its value is never read.
        if (key.isAiBot() && onThreadHeaderDescriptionFullImpressionEvent.headerData.extras.get(ThreadHeaderKeys.GENAI_PROMPT) != null) {
            FbUserSession fbUserSession = this.userSession;
            // The viewer id comes from the key's second user id and the author id from its first
            // user id.
            long viewerId = key.secondUserId;
            long authorId = key.firstUserId;
            Intrinsics.checkNotNull(fbUserSession);
            AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.get(fbUserSession).newEvent(StringTable11.getString(2637));
            // Fields are filled and the event is logged only when it is sampled; unsampled events
            // are dropped untouched.
            if (newEvent.isSampled()) {
                newEvent.setLong("viewer_fbid", viewerId);
                newEvent.setString("surface", "ai_agent_thread");
                newEvent.setString("component", "genai_prompt");
                newEvent.setLong("author_id", authorId);
                newEvent.log();
            }
        }
        // This step runs for every thread, AI bot or not, and regardless of whether the logging
        // branch ran.
        PublicJoinInfo publicJoinInfo = (PublicJoinInfo) onThreadHeaderDescriptionFullImpressionEvent.headerData.extras.get(PublicJoinInfo.KEY);
        if (publicJoinInfo != null) {
            BotThreadEligibility eligibility = (BotThreadEligibility) ServiceLocator7.get(this.botEligibilityProvider);
            FbUserSession fbUserSession = this.userSession;
            if (eligibility.isEligible(fbUserSession, key)) {
                NuxPrefs nuxPrefs = (NuxPrefs) ServiceLocator7.get(this.nuxPrefsProvider);
                FbSharedPreferences preferences = NuxPrefs.getPreferences(nuxPrefs);
                PrefKeyBuilder keyBuilder = NuxPrefs.getKeyBuilder(nuxPrefs);
                // One name serves both the read and the write, so the check and the later write
                // use the same preference key.
                String prefName = StringTable12.lookupString(683);
                // The consent flow is launched only once; the shown state is kept in preferences
                if (!preferences.getBoolean(keyBuilder.build(prefName), false)) {
                    ConsentFlowLauncher launcher = (ConsentFlowLauncher) ServiceLocator7.get(this.consentFlowProvider);
                    Context launchContext = this.context;
                    ThreadViewState5 entryState = ThreadViewState5.THREAD_HEADER;
                    launcher.launch(launchContext, fbUserSession, publicJoinInfo.consentType, entryState, publicJoinInfo.value);
                    // The provider is fetched again to get writable preferences; the readable
                    // handle taken above is not used for writing.
                    NuxPrefs updatedPrefs = (NuxPrefs) ServiceLocator7.get(this.nuxPrefsProvider);
                    SharedHelpers.putBoolean(NuxPrefs.getWritablePreferences(updatedPrefs), NuxPrefs.getKeyBuilder(updatedPrefs).build(prefName), eventFlag != 0);
                }
                // Runs whenever the consent type is PendingConsent, including events where the
                // consent flow was skipped because the preference was already set.
                if (publicJoinInfo.consentType instanceof PendingConsent) {
                    ServiceLocator7.ensureLoaded(this.agentActionsProvider);
                    AgentContext agent = this.agentContext;
                    // Throws if agentContext was never assigned, but only once this branch is
                    // reached.
                    Intrinsics.checkNotNull(agent);
                    AgentActions.dispatch(agent, fbUserSession, 71);
                }
            }
        }
    }
}
