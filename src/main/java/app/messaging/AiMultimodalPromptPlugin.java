/*
 * Forwards a multimodal AI prompt send event to background work. On the first event or the first
 * non-forward lifecycle change, it resolves a provider from the service locator. Each event takes
 * a MediaPickerLogger from that provider and checks the user session and thread key. It then
 * submits a PromptSendRunnable to a background executor, passing the event, the prompt source, the
 * request id, a weak reference to the composer context and the main executor.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.aibot.multimodalprompt.SendAiMultimodalPromptEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AiMultimodalPromptPlugin implements ComposerPlugin {
    /**
     * Guards the one-time provider lookup shared by onComposerEvent and onLifecycleChanged.
     */
    public boolean hasInitialized;
    /**
     * Passed unchanged to each PromptSendRunnable.
     */
    public int requestId;
    public ThreadKey threadKey;
    public ComposerSessionState promptSource;
    public FbUserSession userSession;
    /**
     * Stays null until the lazy lookup runs; each event gets a fresh logger from it.
     */
    public Provider4 adapterRef;
    public HashSet<Class<?>> eventTypes;

    @Override
    public final Set getSubscribedEvents() {
        HashSet<Class<?>> eventTypes = this.eventTypes;
        if (eventTypes == null) {
            eventTypes = CollectionFactory.newHashSet();
            eventTypes.add(SendAiMultimodalPromptEvent.class);
            this.eventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public final String getPluginName() {
        return StringTable12.lookupString(352);
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, ComposerEvent event) {
        MessagingUtils2.checkFourNotNull(context2, event, registry, capabilities);
        if (event instanceof SendAiMultimodalPromptEvent) {
            if (!this.hasInitialized) {
                this.adapterRef = ServiceLocator8.get(82941);
                this.hasInitialized = true;
            }
            SendAiMultimodalPromptEvent sendAiMultimodalPromptEvent = (SendAiMultimodalPromptEvent) event;
            Provider4 provider4 = this.adapterRef;
            // A null provider after initialization is reported as an uninitialized "adapter" and
            // ends in a thrown exception.
            if (provider4 == null) {
                Preconditions2.throwUninitialized("adapter");
                throw ExceptionFactory.createAndThrow();
            }
            MediaPickerLogger mediaPickerLogger = (MediaPickerLogger) provider4.get();
            Preconditions2.checkResult(mediaPickerLogger);
            FbUserSession fbUserSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ComposerSessionState composerSessionState = this.promptSource;
            int i = this.requestId;
            Preconditions2.checkParameter(fbUserSession);
            Preconditions2.checkArgument(threadKey);
            // Through the weak reference, the background runnable does not keep the composer
            // context reachable.
            WeakReference reference = new WeakReference(context2);
            Context context = context2.context;
            Executor executor = IteratorUtil.getExecutor(16441);
            // The main executor is handed to the runnable along with the background executor, so
            // its work can be sent back to the main thread.
            Executor mainExecutor = context.getMainExecutor();
            Preconditions2.checkResult(mainExecutor);
            executor.execute(new PromptSendRunnable(context, fbUserSession, threadKey, sendAiMultimodalPromptEvent, mediaPickerLogger, composerSessionState, reference, mainExecutor, i));
        }
    }

    @Override
    public final void onLifecycleChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, boolean isForwardTransition) {
        RuntimeHelpers.checkNonNullArgs(context2, registry, capabilities);
        // Performs the lookup only on a non-forward transition before any event has initialized
        // it.
        if (isForwardTransition || this.hasInitialized) {
            return;
        }
        this.adapterRef = ServiceLocator8.get(82941);
        this.hasInitialized = true;
    }
}
