/*
 * Launches the composer prefilled with the text currently in the text input proxy, but only when
 * that text is non-empty and the capability check passes for the session and capabilities. On that
 * path it first logs a sampled entry event tagged with the creation session id and thread. It then
 * prepares the anchor view and hands its context, the session, thread, fragment-manager holder,
 * text and session id to ComposerLauncher.launch. invoke returns Unit whether or not anything was
 * launched.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposerLaunchAction extends LambdaBase implements Function0 {
    public final FbUserSession fbUserSession;
    public final ChatHeadsMenuHelper textInputProxy;
    public final CallController2 hasFragmentManager;
    public final Capabilities capabilities;
    public final ThreadKey threadKey;
    public final CreationSessionIdFactory entryPointLogger;
    public final String creationSessionId;
    public final View anchorView;

    public ComposerLaunchAction(final View view, final FbUserSession fbUserSession, final ThreadKey threadKey, final Capabilities capabilities, final ChatHeadsMenuHelper textInputProxy, final CreationSessionIdFactory entryPointLogger, final CallController2 hasFragmentManager, final String creationSessionId) {
        super(0);
        this.textInputProxy = textInputProxy;
        this.fbUserSession = fbUserSession;
        this.capabilities = capabilities;
        this.entryPointLogger = entryPointLogger;
        this.creationSessionId = creationSessionId;
        this.threadKey = threadKey;
        this.anchorView = view;
        this.hasFragmentManager = hasFragmentManager;
    }

    @Override
    public Object invoke() {
        // The text is read when the action fires, not at construction, so it reflects whatever is
        // in the input at that moment.
        final String string = this.textInputProxy.getText().toString();
        if (!StringUtils.isNullOrEmpty(string) && CapabilityChecker.check(this.fbUserSession, this.capabilities, true)) {
            final CreationSessionIdFactory entryPointLogger = this.entryPointLogger;
            final String creationSessionId = this.creationSessionId;
            final ThreadKey threadKey = this.threadKey;
            Preconditions2.checkIndexedNotNull(creationSessionId, 0);
            Preconditions2.checkIndexedNotNull(threadKey, 1);
            final AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(entryPointLogger.loggerProvider).newEvent(StringTable11.getString(2357));
            // The session id, the fixed minor entry point 999 and the thread fields are attached
            // only to sampled events. An unsampled event gets no parameters, yet the launch below
            // still happens.
            if (event.isSampled()) {
                EventMatcher.setSessionId(event, creationSessionId);
                ProviderFactory.addIntParam(event, "minor_entry_point", 999);
                CreationSessionIdFactory.logEntry(event, threadKey, EventMatcher.getThreadKeyId(threadKey));
            }
            // The anchor view is prepared before its context is read, so the launcher receives the
            // context of the prepared view.
            ViewHelper.prepare(this.anchorView);
            final Context context = this.anchorView.getContext();
            final FbUserSession fbUserSession = this.fbUserSession;
            final ThreadKey threadKey2 = this.threadKey;
            final CallController2 hasFragmentManager = this.hasFragmentManager;
            final String creationSessionId2 = this.creationSessionId;
            InternalHelpers.checkIndexedArg(1, fbUserSession, threadKey2, hasFragmentManager);
            Preconditions2.requireNotNull(creationSessionId2);
            // The launch passes the COMPOSER surface, null in the two optional slots, the captured
            // text as the prefill, a new IntAction(12) and false. The last argument is the result
            // of a mobile-config flag check made at launch time.
            ComposerLauncher.launch(context, AgentSurface.COMPOSER, fbUserSession, threadKey2, null, hasFragmentManager, null, string, creationSessionId2, new IntAction(12), false, CoroutineErrors.isEnabled(MobileConfigProvider.get(), 36321846935307447L));
        }
        return Unit.INSTANCE;
    }
}
