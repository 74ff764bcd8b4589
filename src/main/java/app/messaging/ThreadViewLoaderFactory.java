/*
 * Builds the loader for one thread view from a large set of collaborators. It validates the
 * required arguments, then settles the theme info and color scheme, with metadata in the
 * heterogeneous map able to override the defaults. Next it assembles shared pieces (loader config,
 * state adapter, theme resolver, session tracker, state provider). The thread key's type then
 * picks a photo state, view variant and function. These three are wrapped in a
 * ThreadViewAiBotFeatureFactory, whose build result is returned; only the group-with-AI-bot branch
 * also registers its factory.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableThemeParamsMetadata;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import kotlin.jvm.functions.Function1;

public final class ThreadViewLoaderFactory {

    public ThreadViewLoaderFactory() {
    }

    public PinnedHolder createLoader(Context context, FbUserSession userSession, ThreadViewHost threadViewHost, ComponentRegistry2 componentRegistry2, ThreadKey threadKey, ThreadDataSource3 threadDataSource3, ThreadBinder threadBinder, ThreadLoader threadLoader, BidiWrapper bidiWrapper, EventBus3 eventBus3, LayoutInfoProvider layoutInfoProvider, EventLogger15 eventLogger15, HeterogeneousMap heterogeneousMap, MessageSender6 messageSender6, EventBus4 eventBus4, ThreadActionListener4 threadActionListener4, MailboxThreadSourceKey mailboxThreadSourceKey, CallController2 callController2, ThreadFilter3 threadFilter3, ActionBarClickListener actionBarClickListener, boolean alternateVariantEnabled) {
        ThreadThemeInfo themeInfo;
        PillEligibility pillEligibility;
        // The numbers are argument positions. threadBinder, threadDataSource3, threadLoader,
        // threadFilter3 and actionBarClickListener are not checked here.
        Preconditions2.checkArgument(context, 0);
        Preconditions2.checkArgument(bidiWrapper, 1);
        Preconditions2.checkArgument(threadKey, 2);
        Preconditions2.checkArgument(mailboxThreadSourceKey, 3);
        Preconditions2.checkArgument(userSession, 4);
        Preconditions2.checkArgument(callController2, 5);
        Preconditions2.checkArgument(eventBus3, 6);
        Preconditions2.checkArgument(layoutInfoProvider, 7);
        Preconditions2.checkArgument(eventBus4, 9);
        Preconditions2.checkArgument(threadActionListener4, 11);
        Preconditions2.checkArgument(threadViewHost, 12);
        Preconditions2.checkArgument(componentRegistry2, 15);
        Preconditions2.checkArgument(eventLogger15, 16);
        Preconditions2.checkArgument(heterogeneousMap, 17);
        Preconditions2.checkArgument(messageSender6, 19);
        ServiceLocator5.resolve(82049);
        // A null binder is replaced with a new one because the theme fallback below reads
        // threadBinder.themeInfo.
        if (threadBinder == null) {
            threadBinder = ThreadBinderFactory.create();
        }
        // Theme info precedence: the default theme when theming is disabled, then the bot
        // metadata's themeInfo, then the binder's themeInfo.
        if (ThreadViewDisableThemeParamsMetadata.isThemeDisabled(heterogeneousMap)) {
            ThemeDefaults themeDefaults = ThemeDefaultsHolder.INSTANCE;
            themeInfo = ThemeDefaults.DEFAULT_THEME_INFO;
        } else {
            ThreadViewAiBotParamsMetadata threadViewAiBotParamsMetadata = (ThreadViewAiBotParamsMetadata) heterogeneousMap.get(ThreadViewAiBotParamsMetadata.KEY);
            ThreadThemeInfo threadThemeInfo = threadViewAiBotParamsMetadata != null ? threadViewAiBotParamsMetadata.themeInfo : null;
            if (threadThemeInfo != null) {
                themeInfo = threadThemeInfo;
            } else {
                themeInfo = threadBinder.themeInfo;
            }
        }
        // This lazy service is used both to create a custom color scheme and inside
        // ThemeInitParams.
        ServiceLocator7 themeService = LazyServiceLocator.create(82294);
        MetadataKey metadataKey = ThreadViewAiBotParamsMetadata.KEY;
        ThreadViewAiBotParamsMetadata threadViewAiBotParamsMetadata2 = (ThreadViewAiBotParamsMetadata) heterogeneousMap.get(metadataKey);
        ThreadViewColorScheme threadViewColorScheme = null;
        boolean customColorScheme = false;
        // The AI bot metadata may switch to a custom color scheme; otherwise the default scheme is used.
        if (threadViewAiBotParamsMetadata2 != null && threadViewAiBotParamsMetadata2.customColorSchemeEnabled) {
            ThreadViewAiBotParamsMetadata threadViewAiBotParamsMetadata3 = (ThreadViewAiBotParamsMetadata) heterogeneousMap.get(metadataKey);
            if (threadViewAiBotParamsMetadata3 != null && !threadViewAiBotParamsMetadata3.customColorSchemeSuppressed) {
                threadViewColorScheme = ((ColorSchemeSource) themeService.provider.get()).createScheme();
                customColorScheme = true;
            }
        }
        if (!customColorScheme) {
            threadViewColorScheme = (ThreadViewColorScheme) ServiceLocator5.resolve(65553);
        }
        // The customColorScheme flag passed here tells the theme params which of the two scheme
        // paths was taken.
        ThemeInitParams themeInitParams = new ThemeInitParams(1, themeService, themeInfo, customColorScheme);
        ThreadViewDataSourceTag threadViewDataSourceTag = ((ScrollControllerFactory) ServiceLocator4.resolve(userSession, 81958)).create(threadKey);
        // The lazy filter captures threadFilter3 before it may be set to null below, so it keeps
        // the caller's filter even when the loader config does not.
        LazyValue4 threadFilterLazy = LazyFactory2.create(LazyMode.DEFAULT, new ThreadLazyInitializer(userSession, threadFilter3, 20));
        WeakValueHolder weakValueHolder = ((ThreadRepository) ServiceLocator4.resolve(userSession, 82148)).getThreadData(threadKey).refHolder;
        ThreadViewParams threadViewParams = new ThreadViewParams(userSession, threadViewColorScheme, themeInfo, themeInitParams, threadKey.isGroup());
        // When the item provider yields no items for this context, the loader config gets no
        // thread filter.
        if (threadViewParams.itemProvider.getItems(context).isEmpty()) {
            threadFilter3 = null;
        }
        boolean isEnabled = ExperimentGate.isEnabled(userSession);
        // A new startup timer is created for each loader, so timing never carries over from an
        // earlier thread view.
        ThreadStartupTimer threadStartupTimer = new ThreadStartupTimer(0);
        ThreadLoaderConfig threadLoaderConfig = new ThreadLoaderConfig(context, userSession, threadViewHost, componentRegistry2, threadKey, bidiWrapper, eventBus3, layoutInfoProvider, eventLogger15, heterogeneousMap, threadStartupTimer, messageSender6, eventBus4, mailboxThreadSourceKey, threadViewParams, callController2, threadFilter3, threadViewDataSourceTag, weakValueHolder, threadFilterLazy, isEnabled);
        ThreadLazyInitializer threadLazyInitializer = new ThreadLazyInitializer(userSession, threadKey, 21);
        LazyValue4 threadKeyLazy = LazyFactory2.create(LazyMode.DEFAULT, threadLazyInitializer);
        // Pill eligibility: the command plugin is used only for community, announcement, social or
        // broadcast threads, and every other thread gets the no-op instance.
        if (!threadKey.isCommunityOrAnnouncement() && !threadKey.isSocialOrBroadcastChannel()) {
            pillEligibility = NoOpPillEligibility.INSTANCE;
        } else {
            pillEligibility = new ThreadCommandPlugin(userSession, threadKey);
        }
        boolean isSocialOrBroadcastChannel = threadKey.isSocialOrBroadcastChannel();
        // The dispatcher, adapter, theme resolver, tracker and state provider are built once and
        // handed to whichever photo state the branch below creates.
        ThreadActionDispatcher actionDispatcher = new ThreadActionDispatcher(1, context, userSession, threadKey, threadViewParams);
        ThreadStateAdapter threadStateAdapter = new ThreadStateAdapter(context, userSession, threadViewColorScheme, pillEligibility, threadKeyLazy, actionDispatcher, isSocialOrBroadcastChannel);
        ThemeMode themeMode = ThemeMode.NORMAL;
        ThemeConfig themeConfig = new ThemeConfig(themeMode, threadViewColorScheme, null, themeInfo);
        ThemeValueResolver themeValueResolver = new ThemeValueResolver(themeConfig);
        ThreadSessionTracker sessionTracker = new ThreadSessionTracker(0);
        ThreadStateProvider stateProvider = new ThreadStateProvider(userSession, threadViewHost, threadKey, threadActionListener4);
        MessengerPhotoState photoState;
        ThreadViewVariant variant;
        Function1 function;
        // Branch order decides ties: a thread key matching several predicates takes the first
        // matching branch, so advanced crypto wins over every later check. Within it,
        // alternateVariantEnabled selects the alternate variant instead of the default.
        if (threadKey.isAdvancedCrypto()) {
            if (!alternateVariantEnabled) {
                photoState = new MessengerPhotoState(threadDataSource3, threadLoader, stateProvider, threadStateAdapter, sessionTracker, threadActionListener4, threadLoaderConfig, actionBarClickListener, themeValueResolver);
                variant = ThreadViewVariants.DEFAULT;
                function = new SessionFunction(userSession, 26);
            } else {
                photoState = new MessengerPhotoState(threadDataSource3, threadLoader, stateProvider, threadStateAdapter, sessionTracker, threadActionListener4, threadLoaderConfig, actionBarClickListener, themeValueResolver);
                variant = new AlternateThreadViewVariant(0);
                function = new IndexedFunction(8);
            }
        } else if (threadKey.isInteropThread()) {
            // Interop threads get no theme value resolver.
            photoState = new MessengerPhotoState(threadDataSource3, threadLoader, stateProvider, threadStateAdapter, sessionTracker, threadActionListener4, threadLoaderConfig, actionBarClickListener, null);
            variant = new InteropThreadViewVariant(0);
            function = new IndexedFunction(7);
        } else if (threadKey.isMetaAiSupportFamily()) {
            ServiceLocator3.resolve(82175);
            boolean isRtl = RtlUtils.isRtl(userSession);
            photoState = new AiBotMessengerPhotoState(threadDataSource3, null, stateProvider, threadStateAdapter, sessionTracker, threadActionListener4, threadLoaderConfig, actionBarClickListener, isRtl);
            variant = AiThreadViewVariants.DEFAULT;
            function = new CapturingFunction(photoState, 55);
        } else if (threadKey.isAiBot() || threadKey.isMetaAiSideChat() || threadKey.isAiAgent()) {
            ServiceLocator3.resolve(82175);
            boolean isRtl3 = RtlUtils.isRtl(userSession);
            photoState = new AiBotMessengerPhotoState(threadDataSource3, threadLoader, stateProvider, threadStateAdapter, sessionTracker, threadActionListener4, threadLoaderConfig, actionBarClickListener, isRtl3);
            variant = AiThreadViewVariants.DEFAULT;
            function = new CapturingFunction(userSession, 54);
        } else if (threadKey.isGroupWithAiBot()) {
            ServiceLocator3.resolve(82175);
            boolean isRtl2 = RtlUtils.isRtl(userSession);
            AiBotMessengerPhotoState aiPhotoState = new AiBotMessengerPhotoState(threadDataSource3, null, stateProvider, threadStateAdapter, sessionTracker, threadActionListener4, threadLoaderConfig, actionBarClickListener, isRtl2);
            AiThreadViewVariant aiVariant = AiThreadViewVariants.DEFAULT;
            CapturingFunction aiFunction = new CapturingFunction(userSession, 54);
            ThreadViewAiBotFeatureFactory aiFactory = new ThreadViewAiBotFeatureFactory(aiPhotoState, aiVariant, aiFunction);
            ThreadViewRegistry.register(aiFactory);
            return aiFactory.build();
        } else if (threadKey.isPhoneNumber()) {
            photoState = new MessengerPhotoState(threadDataSource3, threadLoader, stateProvider, threadStateAdapter, sessionTracker, threadActionListener4, threadLoaderConfig, actionBarClickListener, null);
            variant = ThreadViewVariants.DEFAULT;
            function = new IndexedFunction(10);
        } else if (!threadKey.isDirectOrGroupOrChannel() || !alternateVariantEnabled) {
            photoState = new MessengerPhotoState(threadDataSource3, threadLoader, stateProvider, threadStateAdapter, sessionTracker, threadActionListener4, threadLoaderConfig, actionBarClickListener, themeValueResolver);
            variant = ThreadViewVariants.DEFAULT;
            function = new SessionFunction(userSession, 27);
        } else {
            photoState = new MessengerPhotoState(threadDataSource3, threadLoader, stateProvider, threadStateAdapter, sessionTracker, threadActionListener4, threadLoaderConfig, actionBarClickListener, themeValueResolver);
            variant = new AlternateThreadViewVariant(0);
            function = new IndexedFunction(9);
        }
        // Every branch except the early return ends here, wrapping its chosen photo state, variant
        // and function in one factory and returning what build produces.
        ThreadViewAiBotFeatureFactory factory = new ThreadViewAiBotFeatureFactory(photoState, variant, function);
        return factory.build();
    }

    public ThreadViewLoaderFactory(int i) {
    }
}
