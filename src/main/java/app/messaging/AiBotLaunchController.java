/*
 * Entry points for opening and driving an AI bot thread from a view, a fragment or a context. They
 * cover checking eligibility for a session, binding a thread key to a view, opening threads, and
 * sending prompts or messages. The many open and send variants differ in which context, navigation
 * host, session, thread key, message source, prompt type and callback they take. None has a
 * default, so an implementer supplies every one.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.meta.metaai.imagine.model.PromptParams;

import kotlin.jvm.functions.Function1;

public interface AiBotLaunchController {
    boolean isEligibleForUser(FbUserSession fbUserSession);

    void bindThreadToView(View view, ThreadKey threadKey);

    void requestThreadOpen(NavigationHost navigationHost, ThreadKey threadKey);

    void dispatchCommand(NavigationHost navigationHost);

    /**
     * The two booleans are positional and unnamed, so callers must match the order the implementer
     * reads them in.
     */
    void launchThreadWithSession(Context context, NavigationHost navigationHost, AgentSurface agentSurface, FbUserSession fbUserSession, ContentViewManager2 contentViewManager2, boolean flag, boolean secondFlag);

    void sendPromptToThread(AgentSurface agentSurface, ContentViewManager2 contentViewManager2, String text);

    void sendPromptWithFlag(AgentSurface agentSurface, ContentViewManager2 contentViewManager2, String text, boolean flag);

    void openThreadWithPrompt(Context context, AgentSurface agentSurface, String text);

    /**
     * Takes the thread key and a boxed Long explicitly; sendMessageWithSession below has the same
     * parameters plus an FbUserSession.
     */
    void sendMessageToThread(Context context, AgentSurface agentSurface, ThreadKey threadKey, Long value, String text, boolean flag);

    void sendMessageWithSession(Context context, AgentSurface agentSurface, FbUserSession fbUserSession, ThreadKey threadKey, Long value, String text, boolean flag);

    void openThreadWithMetadata(Context context, NavigationHost navigationHost, FbUserSession fbUserSession, OnThreadOpenSendMessageParamsMetadata onThreadOpenSendMessageParamsMetadata, ComposerInputMode composerInputMode, String text, String secondText, boolean flag);

    void openThreadWithSession(Context context, AgentSurface agentSurface, FbUserSession fbUserSession);

    void openThreadForSurface(AgentSurface agentSurface, FbUserSession fbUserSession, ContentViewManager2 contentViewManager2);

    void launchFromFragment(HostFragment hostFragment, AgentSurface agentSurface, ContentViewManager2 contentViewManager2, String text, String secondText, String thirdText);

    /**
     * The widest variant: it adds a LifecycleOwner, a NavigationObjectSet and three unnamed
     * boolean flags, and its Kotlin Function1 callback is raw, with no declared parameter or
     * result type.
     */
    void openThreadWithLifecycle(Context context, NavigationHost navigationHost, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, ThreadKey threadKey, MessageSource messageSource, PromptType promptType, NavigationObjectSet navigationObjectSet, String text, String secondText, Function1 callback, boolean flag, boolean secondFlag, boolean thirdFlag);

    void openThreadWithCallback(Context context, FbUserSession fbUserSession, ThreadKey threadKey, MessageSource messageSource, String text, String secondText, Function1 callback);

    /**
     * Carries PromptParams from the imported imagine model in place of a second text.
     */
    void openThreadWithImagine(Context context, NavigationHost navigationHost, FbUserSession fbUserSession, ThreadKey threadKey, MessageSource messageSource, PromptType promptType, PromptParams promptParams, String text, Function1 callback, boolean flag, boolean secondFlag);

    /**
     * Same as openThreadWithCallback but with a NavigationHost added after the Context.
     */
    void openThreadWithCallbackAlt(Context context, NavigationHost navigationHost, FbUserSession fbUserSession, ThreadKey threadKey, MessageSource messageSource, String text, Function1 callback);
}
