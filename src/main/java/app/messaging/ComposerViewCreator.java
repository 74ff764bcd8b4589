/*
 * Builds the composer's LithoView for a thread and runs its create, setup and bind stages either
 * at once or after a delay behind a placeholder. Two ValueHolders link the stages: createResult is
 * shared by the create and setup runnables, setupResult by setup and bind, and setup is chained
 * before bind. Deferral state lives in deferredHandlerState, owned by this instance, so each
 * deferred call replaces the runnable stored there. Start and end analytics events and a trace
 * section bracket the work.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLaunchParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLoadPreviewParamsMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerCreateViewEnd;
import com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerCreateViewStart;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerInitialTextMetadata;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerShouldFocusOnLoadMetadata;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.Arrays;
import java.util.List;
import androidx.core.math.MathUtils;

public final class ComposerViewCreator {
    public static final Object LOCK;
    public final DeferredHandlerState deferredHandlerState;
    public final LazyProvider4 mobileConfigProvider;
    public LithoViewController lithoViewController;
    public ComposerContext2 componentTreeHolder;
    public EventDispatcher4 pendingRunnable;
    public final LazyProvider4 uiHandlerProvider;
    public DeferredTask deferredTask;

    static {
        LOCK = CollectionFactory.newLock();
    }

    public ComposerViewCreator() {
        super();
        this.deferredHandlerState = new DeferredHandlerState(null, null, null, 3);
        this.uiHandlerProvider = ProviderFactory.lazy(180563);
        this.mobileConfigProvider = ProviderFactory.lazy(82143);
    }

    public final LithoView createView(Context context, Bundle savedInstanceState, FrameLayout layout, Fragment fragment, FbUserSession session, ComponentRegistry2 componentRegistry, MapEventListener eventListener, BidiWrapper bidiWrapper, OpenCloseListener2 keyboardListener, ComposerInputState configResolver, ComposerConfigProvider debugAnimationHandler, TypeaheadListener typeaheadListener, ComposerContext2 composerContext, ComposerEventQueue eventQueue, ActivationState activationState, ComposerInitParams initParams, HeterogeneousMap metadata, MailboxThreadSourceKey threadKey, String title, int mode) {
        LithoView lithoView;
        Preconditions2.checkNotNull(title, 12);
        Preconditions2.checkNotNull(eventListener, 13);
        Preconditions2.checkNotNull(initParams, 19);
        // The catch path ends the section with a different id before rethrowing, so the section is
        // closed on both success and failure.
        TraceSection.begin("ComposerViewCreator.createView", 364726487);
        try {
            ThreadKey composerThreadKey = threadKey.threadKey;
            // This is stored before any check below, so it stays set even if createView later
            // throws.
            this.componentTreeHolder = composerContext;
            Preconditions2.checkNotNull(composerThreadKey, 0);
            // Start and end events both use the hash of the same key string, so both carry the
            // same value for one call.
            int startKeyHash = composerThreadKey.buildKeyString().hashCode();
            AnalyticsLogger4.log(null, new ComposerCreateViewStart(startKeyHash));
            ComponentContext componentContext = new ComponentContext(context, null, null);
            lithoView = new LithoView(componentContext, null);
            LazyProvider4 configProvider = this.mobileConfigProvider;
            configProvider.provider.get();
            // Tree config and session settings are applied only when the first flag is on and the
            // second is off; the same pair gates settings on the placeholder tree.
            if(((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getBoolean(36319939968646468L)
                    && !((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getBoolean(36319939969236294L)) {
                lithoView.A14(new TreeConfig(0));
                ComponentTree currentTree = lithoView.A01;
                // Settings are applied only when A01 is non-null at this point.
                if(currentTree != null) {
                    currentTree.A0a(((LazySettingsHolder)LazyProvider4.resolve(this.uiHandlerProvider)).getSettings(session));
                }
            }
            // Setup is deferred only for fresh 1:1/group threads without initial text or launch metadata
            boolean deferSetup = false;
            // Restored instances never defer; only one-to-one, group and their advanced-crypto
            // variants are candidates.
            if(savedInstanceState == null && (composerThreadKey.isOneToOne() || composerThreadKey.isGroup() || composerThreadKey.isAdvancedCryptoOneToOneType() || composerThreadKey.isAdvancedCryptoGroupType())) {
                ComposerInitialTextMetadata initialTextMetadata = (ComposerInitialTextMetadata)metadata.get(ComposerInitialTextMetadata.metadataKey);
                String initialText = initialTextMetadata == null ? null : initialTextMetadata.initialText;
                // Any initial text, focus request, preview or launch metadata forces immediate
                // setup; otherwise the flag alone decides. Example: an empty initial text with no
                // other metadata defers when the flag is on.
                if((initialText == null || initialText.length() == 0)
                        && metadata.get(ComposerShouldFocusOnLoadMetadata.metadataKey) == null
                        && metadata.get(OnThreadOpenLoadPreviewParamsMetadata.metadataKey) == null
                        && metadata.get(OnThreadOpenLaunchParamsMetadata.metadataKey) == null) {
                    deferSetup = CoroutineUtils.getFlag(MobileConfigProvider.getContext(), 36316834707221547L);
                }
            }
            ValueHolder createResult = new ValueHolder(0);
            ValueHolder setupResult = new ValueHolder(0);
            CreateViewRunnable createViewRunnable = new CreateViewRunnable(context, savedInstanceState, layout, fragment, session, componentRegistry, componentContext, lithoView, eventListener, bidiWrapper, keyboardListener, configResolver, debugAnimationHandler, typeaheadListener, composerContext, eventQueue, activationState, initParams, metadata, threadKey, title, createResult, mode);
            SetupRunnable setupRunnable = new SetupRunnable(context, session, composerThreadKey, this, composerContext, eventQueue, createResult, setupResult);
            BindRunnable bindRunnable = new BindRunnable(context, fragment, session, composerThreadKey, this, metadata, threadKey, setupResult);
            // Create comes first in the list, and setup and bind are chained as a single second
            // entry; the same list feeds both the completion runnable and the deferred queue.
            List runnables = Arrays.asList(new Runnable[]{createViewRunnable, new ChainRunnable(setupRunnable, bindRunnable)});
            CompletionRunnable completionRunnable = new CompletionRunnable(runnables);
            if(deferSetup) {
                // The placeholder gets MODE_B when the add-to-group gate is enabled for this
                // thread, and MODE_A otherwise.
                Integer threadMode = ((AddToGroupGate)ServiceLocator4.get(session, 82024)).isEnabledForThread(composerThreadKey) ? LazyMode.MODE_B : LazyMode.MODE_A;
                MigColorScheme migColorScheme = (MigColorScheme)ServiceLocator5.get(82400);
                StatusSnapshot snapshot = ((StatusSource)ServiceLocator4.get(session, 82028)).getStatus();
                ComponentTree placeholderTree = ComponentTree.A02(new ComposerPlaceholderComponent(migColorScheme, snapshot, threadMode, new ComponentTreeListener(this, 23)), componentContext).A00();
                configProvider.provider.get();
                if(((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getBoolean(36319939968646468L)
                        && !((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getBoolean(36319939969236294L)) {
                    LazyProvider4 settingsProvider = this.uiHandlerProvider;
                    placeholderTree.A0a(((LazySettingsHolder)settingsProvider.provider.get()).getSettings(session));
                }
                // The placeholder tree is given to the view before any stage is posted.
                lithoView.A16(placeholderTree);
                long configuredDelay = ((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getLong(36598309683990663L);
                // The configured delay is clamped to 100–5000 ms, so 20 becomes 100, 8000 becomes
                // 5000 and 300 stays 300.
                long delay = MathUtils.clamp(configuredDelay, 100L, 5000L);
                // With this flag the stages are posted as a queue of runnables; otherwise a single
                // DelayedRunnable wraps the completion runnable. In both cases reset is called
                // before the new runnable is stored and posted after the delay.
                if(((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getBoolean(36316834707352620L)) {
                    this.deferredHandlerState.reset();
                    this.deferredHandlerState.queue = new ArrayDeque(runnables);
                    QueuedRunnable queuedRunnable = new QueuedRunnable(this.deferredHandlerState, this.deferredHandlerState.queue);
                    this.deferredHandlerState.runnable = queuedRunnable;
                    this.deferredHandlerState.handler.postDelayed(queuedRunnable, delay);
                }
                else {
                    this.deferredHandlerState.reset();
                    DelayedRunnable delayedRunnable = new DelayedRunnable(this.deferredHandlerState, completionRunnable);
                    this.deferredHandlerState.runnable = delayedRunnable;
                    this.deferredHandlerState.handler.postDelayed(delayedRunnable, delay);
                }
            }
            else {
                // Without deferral the completion runnable runs on this thread before the end
                // event is logged.
                completionRunnable.run();
            }
            int endKeyHash = composerThreadKey.buildKeyString().hashCode();
            AnalyticsLogger4.log(null, new ComposerCreateViewEnd(endKeyHash));
        }
        catch(Throwable throwable) {
            TraceSection.end(826667919);
            throw throwable;
        }
        // The view is returned even when the stages were only posted, so callers may receive it
        // before setup and bind have run.
        TraceSection.end(-1818317438);
        return lithoView;
    }
}
