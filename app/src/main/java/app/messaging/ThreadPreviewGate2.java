/*
 * Keeps the agent context, session, thread key, preview loader and formatter, composer input
 * state, two boxed flags and a string, all fixed at construction, and reports itself enabled
 * regardless of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadPreviewGate2 implements EnabledProvider {
    public final ThreadPreviewLoader previewLoader;
    public final ThreadPreviewFormatter previewFormatter;
    public final AgentContext agentContext;
    public final FbUserSession userSession;
    /**
     * Both flags are boxed Booleans, so each may be null as well as true or false; nothing in this
     * class reads them.
     */
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final ThreadKey threadKey;
    /**
     * Stored as given, with no null check; this class never reads it.
     */
    public final String extraValue;
    public final ComposerInputState composerInputState;

    @NeverInline
    public ThreadPreviewGate2(AgentContext agentContext, FbUserSession fbUserSession, ThreadKey threadKey, ThreadPreviewLoader threadPreviewLoader, ThreadPreviewFormatter threadPreviewFormatter, ComposerInputState composerInputState, Boolean bool, Boolean bool2, String str) {
        this.previewLoader = threadPreviewLoader;
        this.previewFormatter = threadPreviewFormatter;
        this.agentContext = agentContext;
        this.userSession = fbUserSession;
        this.firstFlag = bool;
        this.secondFlag = bool2;
        this.threadKey = threadKey;
        this.extraValue = str;
        this.composerInputState = composerInputState;
    }

    @Override // X.EnabledProvider
    public boolean isEnabled() {
        // Always true; none of the nine stored values affects the answer.
        return true;
    }
}
