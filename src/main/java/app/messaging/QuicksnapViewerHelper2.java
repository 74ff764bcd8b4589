/*
 * Builds the reaction and reply bar for a quicksnap viewer fragment, binds and releases its reply
 * composer, and logs viewer events. buildViewerState and bindViewerBucket follow the same path:
 * pick the two fallback emojis, look up a rendered emoji on high-end devices, build the reaction
 * map with the fragment's reactionAnimator, cache it through cacheEmojiReactions, and pack
 * everything into a ReplyComposerBinding. bindReplyComposer and resetReplyComposer share the
 * fragment fields replyComposerKey, bottomLithoView, viewDelegate and pendingCallback; a non-null
 * pendingCallback sends their work through its deferred task, otherwise the composer is released
 * and rebuilt on the spot. trackReplyOpen must run before flushPendingReplyLog, since the two hand
 * the start time and impression params over through dismissHolder and creationParams.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapContentEmojiResolver;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerViewModel$reactToQuicksnap$1;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.systrace.Systrace;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static helpers and one static field, so it is never instantiated and keeps no
 * per-call state of its own; all state lives on the fragment and its view model.
 */
public abstract class QuicksnapViewerHelper2 {

    /**
     * A single flow created from an initial value of false; being static, it is shared by every
     * fragment in the process.
     */
    public static final MutableStateFlow stateFlow = ThreadSettingsHelpers.createWrapper(StateHelpers.stateFlowOf(false));

    /**
     * Builds the reply bar binding for one item. useQEReader chooses, for every feature check
     * below, between the plain isFeatureEnabled and the group-scoped isFeatureEnabledInGroup with
     * DEFAULT_GROUP; when true, it also logs interaction and exposure first and registers a
     * reaction callback for the item.
     */
    public static final ReplyComposerBinding buildViewerState(
            final MsgrQuicksnapViewerFragment fragment,
            final QuicksnapViewerItem item,
            final boolean useQEReader
    ) {
        if (useQEReader) {
            fragment.logFirstInteraction();
            fragment.logExposureOnce();
        }

        // The config exposure is logged only once per fragment
        if (!fragment.configExposureLogged) {
            // The flag is set before the checks that follow, so a failing check still leaves it
            // set and the block is not retried for this fragment.
            fragment.configExposureLogged = true;
            fragment.qeConfig.getValue();
            // The user session must be present here, before the exposure is logged.
            Preconditions2.checkNotNull(fragment.userSession);
            PerfMarkers.mark(131269);
            ConfigExposureLogger.logExposure(MobileConfigAccess.getConfig(), 72344192911620969L);
        }

        // Preload the media of the current item and of all items after it
        if (isHighEndEmojiEnabled(fragment, useQEReader)) {
            // The cast assumes the view model's itemsState always holds a ViewerItemsState.
            List currentItems = ((ViewerItemsState) fragment.getQuicksnapViewModel().itemsState.getValue()).items;
            // Linear search for the position of the given item by id; -1 means not found. Example:
            // ids [a, b, c] with item b give selectedIndex 1 and a sublist [b, c], so a is never
            // preloaded.
            int selectedIndex = -1;
            Iterator it = currentItems.iterator();
            int idx = 0;
            while (it.hasNext()) {
                if (Preconditions2.areEqual(
                        IdExtractor.nextId(it),
                        item.idExtractor.id
                )) {
                    selectedIndex = idx;
                    break;
                }
                idx++;
            }
            // An item missing from the list skips preloading entirely; the binding is still built
            // below.
            if (selectedIndex >= 0) {
                List remaining = FragmentExtensions.getListTriple(
                        ListUtils.sublistFrom(currentItems, selectedIndex));
                // Each remaining item contributes its id and media url through
                // ProviderFactory.addEntry into medias.
                ArrayList medias = ListCopier2.copyList(remaining);
                Iterator remainingIterator = remaining.iterator();
                while (remainingIterator.hasNext()) {
                    QuicksnapViewerItem remainingItem = (QuicksnapViewerItem) remainingIterator.next();
                    IdExtractor remainingId = remainingItem.idExtractor;
                    ProviderFactory.addEntry(remainingId.id, remainingId.media.url, medias);
                }
                // Launched in the fragment's lifecycle scope, so the preload is cancelled when
                // that lifecycle is destroyed.
                MultiSiteCoroutine.launchIn(fragment, medias, FragmentExtensions.getLifecycleScopeOf(fragment), 47);
            }
        }

        // Stays null unless the high-end check passes; a null id is passed on unchanged to
        // buildMap and cacheEmojiReactions. The check is evaluated again here rather than reused,
        // so both config reads happen.
        String renderedEmojiId = null;
        if (isHighEndEmojiEnabled(fragment, useQEReader)) {
            MsgrQuicksnapContentEmojiResolver resolver = fragment.emojiResolver;
            String id = item.idExtractor.id;
            // The emoji lookup requires a non-null item id.
            Preconditions2.checkNotNull(id);
            renderedEmojiId = CollectionFactory.getEmojiKey(id, resolver.emojiMap);
        }

        ReactionMapBuilder mapBuilder = fragment.reactionAnimator;
        String snapId = item.idExtractor.id;
        // Fall back to default emojis when none are configured
        String primaryEmoji = fragment.getQuicksnapViewModel().defaultEmoji;
        // A blank value such as "  " is treated the same as null.
        if (primaryEmoji == null || BlankChecks.isBlank(primaryEmoji)) {
            primaryEmoji = "\ud83d\ude02";
        }
        // The live selection wins; fallbackEmoji is used only when it is null, so an empty but
        // non-null selection is passed on as is.
        String secondaryEmoji = (String) fragment.getQuicksnapViewModel().selectedEmojiLive.getValue();
        if (secondaryEmoji == null) {
            secondaryEmoji = fragment.getQuicksnapViewModel().fallbackEmoji;
            if (secondaryEmoji == null || BlankChecks.isBlank(secondaryEmoji)) {
                secondaryEmoji = "\ud83d\ude0d";
            }
        }
        ExperimentConfig experimentConfig = ViewerFragmentAccess.getViewerState(fragment);
        // The registry is fetched from threadLazy only when this feature is on; otherwise buildMap
        // receives null. The same feature gates cacheEmojiReactions.
        EmojiRegistry registry = (useQEReader
                ? CoroutineErrors.isFeatureEnabled(experimentConfig, 72344192911948653L)
                : CoroutineErrors.isFeatureEnabledInGroup(
                        MobileConfigOptions.DEFAULT_GROUP,
                        experimentConfig,
                        72344192911948653L
                ))
                ? (EmojiRegistry) fragment.threadLazy.getValue() : null;
        String reactionItemId = item.idExtractor.id;
        // cacheEmojiReactions later reads the keys "emoji_button_top", "emoji_button_left" and
        // "emoji_button_bottom_left" from this map.
        Map reactionEmoji = mapBuilder.buildMap(
                registry,
                snapId,
                primaryEmoji,
                secondaryEmoji,
                renderedEmojiId,
                reactionItemId
        );

        // Caches under snapId, overwriting any earlier entry for the same id in
        // fragment.entryViews.
        cacheEmojiReactions(fragment, snapId, reactionItemId, renderedEmojiId, reactionEmoji, useQEReader);

        // The lazy value is read and its result discarded before each session config read.
        LazyValue4 lazyConfig = fragment.qeConfig;
        lazyConfig.getValue();
        FbUserSession session = fragment.userSession;
        ExperimentConfig replyBarConfig = ProviderFactory.getSessionConfig(session);
        boolean enableReplyBar = useQEReader
                ? CoroutineErrors.isFeatureEnabled(replyBarConfig, 72344192911883116L)
                : CoroutineErrors.isFeatureEnabledInGroup(
                        MobileConfigOptions.DEFAULT_GROUP,
                        replyBarConfig,
                        72344192911883116L
                );

        lazyConfig.getValue();
        ExperimentConfig alternateConfig = ProviderFactory.getSessionConfig(session);
        boolean alternateEnabled;
        if (useQEReader) {
            alternateEnabled = CoroutineErrors.isFeatureEnabled(alternateConfig, 72344192911817579L);
            // Only this branch registers a reaction callback, keyed by the item id, in the view
            // model's reactionStore; the other branch registers nothing.
            ErrorHandlerFactory onReactionFailed = ErrorHandlerFactory.createWithCode(item, fragment, 164);
            QuicksnapThreadViewModel vm = fragment.getQuicksnapViewModel();
            String sessionKey = vm.sessionKey;
            vm.reactionStore.setCallback(
                    reactionItemId,
                    new ReactionRequest(onReactionFailed, fragment, vm, sessionKey, reactionItemId, 3)
            );
        } else {
            alternateEnabled = CoroutineErrors.isFeatureEnabledInGroup(
                    MobileConfigOptions.DEFAULT_GROUP,
                    alternateConfig,
                    72344192911817579L
            );
        }

        String itemId = item.itemId;
        ViewerBucketType bucketType = ViewerBucketType.MEDIA_STACK;
        // The first scheme is read before refreshColorScheme and the second after it, so the two
        // can differ when the refresh replaces fragment.colorScheme; swapping these lines would
        // make them equal.
        DarkColorScheme scheme = (DarkColorScheme) LazyProvider4.getScheme(fragment.colorScheme);
        int backgroundColor = fragment.getBackgroundColor();
        MsgrQuicksnapViewerFragment.refreshColorScheme(fragment);
        DarkColorScheme secondaryScheme = (DarkColorScheme) LazyProvider4.getScheme(fragment.colorScheme);
        ViewerStateModel stateModel = ViewerStateAccess.getViewerStateModel(fragment);
        boolean fullScreen = RuntimeHelpers.readFlag(fragment.fullScreenFlag);
        // Captured at build time; a later change of reply mode is not reflected in this binding.
        boolean notInReplyMode = !fragment.replyModeActive;
        QuicksnapViewerCallback callback = new QuicksnapViewerCallback(fragment, 0);
        ViewActionCallback actionCallback = new ViewActionCallback(reactionEmoji, fragment, 0);
        LayoutKey layoutKey = LayoutKey.keyFor(100);
        Integer defaultValue = IntConstants.DEFAULT;
        // Arguments are positional; bindViewerBucket passes an error handler in the slot that
        // receives layoutKey here, so the order must stay in step with the constructor.
        return new ReplyComposerBinding(
                bucketType,
                stateModel,
                scheme,
                secondaryScheme,
                defaultValue,
                itemId,
                snapId,
                reactionEmoji,
                layoutKey,
                actionCallback,
                callback,
                backgroundColor,
                fullScreen,
                enableReplyBar,
                alternateEnabled,
                notInReplyMode
        );
    }

    /**
     * Shows the reaction overlay, sends the reaction through the view model unless it is closed,
     * then finds the bucket and logs the event. bucketId and itemId must be non-null.
     */
    public static final void logReaction(
            final LogEvent event,
            final MsgrQuicksnapViewerFragment fragment,
            final String bucketId,
            final String itemId,
            final String rawEmoji,
            final float x,
            final float y
    ) {
        RuntimeHelpers.checkNotNull3(fragment, bucketId, itemId);

        OverlayRenderer overlayRenderer = fragment.overlayRenderer;
        // The overlay is optional; without a renderer the reaction is still sent and logged.
        if (overlayRenderer != null) {
            List<String> emojiList = Collections.singletonList(rawEmoji);
            OverlayRenderer.dispatchOverlay(
                    fragment.userSession,
                    overlayRenderer,
                    emojiList,
                    null,
                    x,
                    y,
                    48
            );
        }

        QuicksnapThreadViewModel vm = fragment.getQuicksnapViewModel();
        boolean recordingEnabled = ViewerStateAccess.getViewerStateModel(fragment).recordingEnabled;

        // A closed view model skips sending the reaction, but the event below is still logged.
        if (!BrowserHelpers.readBooleanStateValue(vm.isClosed)) {
            // The item id is recorded as pending before the reaction coroutine starts.
            if (vm.pendingSet != null) {
                vm.pendingSet.add(itemId);
            }
            // Runs in the view model's scope, so it is cancelled when the view model is cleared,
            // not when the fragment view goes away.
            Duplicate5.launch(
                    new MsgrQuicksnapViewerViewModel$reactToQuicksnap$1(
                            vm, bucketId, itemId, rawEmoji, null, recordingEnabled
                    ),
                    ViewModelKt.getViewModelScope(vm)
            );
        }

        // The first bucket whose id equals bucketId is used.
        ViewerBucket targetBucket = null;
        Iterator<ViewerBucket> iterator = QuicksnapThreadViewModel.iterateBuckets(fragment);
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ViewerBucket b = iterator.next();
            if (bucketId.equals(b.bucketId)) {
                targetBucket = b;
                break;
            }
        }
        ViewerBucket bucket = targetBucket;
        // Without a matching bucket only an error is logged and the event is dropped; the reaction
        // sent above is not undone.
        if (bucket == null) {
            Logger4.logError(
                    "MsgrQuicksnapViewerFragment",
                    StringUtils2.concatStrings(
                            "Unable to find bucket for reaction logging: ",
                            bucketId
                    )
            );
            return;
        }

        ReactionInfo reactionInfo = null;
        // A cached entry is used only for tap events and only when its emoji equals the tapped
        // one; entries are written by cacheEmojiReactions.
        if (event == LogEvent.REACTION_TAP) {
            ReactionInfo candidate = (ReactionInfo) fragment.entryViews.get(itemId);
            if (candidate != null && rawEmoji.equals(candidate.emoji)) {
                reactionInfo = candidate;
            }
        }

        fragment.getRepository();
        FbUserSession userSession = fragment.userSession;
        ImpressionParams params = ViewerFlags.buildImpressionParams(fragment, bucket, itemId);
        ViewerEntrypoint entrypoint = fragment.getEntrypoint();
        if (reactionInfo != null) {
            // The entry's kind must have ordinal 0, 1 or 2; any other value throws.
            int ordinal = reactionInfo.kind.ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                throw CoroutineErrors.newUnreachableError();
            }
        }

        Preconditions2.checkNotNull(userSession);
        ViewerEventLogger.logEvent(
                event,
                entrypoint,
                ViewerComponent.QUICKSNAP_REPLY_BAR,
                userSession,
                params
        );
    }

    /**
     * Binds the reply composer for replyTarget into bottomView. Outcomes: already bound, nothing
     * to do; reuse the existing composer and only update the key; release and rebuild it at once
     * when pendingCallback is null; or store a deferred rebuild in pendingCallback.
     */
    public static final void bindReplyComposer(
            final LithoView bottomView,
            final MsgrQuicksnapViewerFragment fragment,
            final ReplyTarget replyTarget,
            final Function1 composerConfig,
            final Function1<? super CharSequence, ReplyComposer> composerFactory
    ) {
        // Computed before the argument checks and used both for the reuse decision and as the new
        // enabled value of the deferred path.
        boolean sameKeyRef = RuntimeHelpers.isSameKey(fragment, replyTarget);
        Preconditions2.checkNotNullArgument(bottomView);
        Preconditions2.checkNotNullCallback(composerFactory);
        FunctionPairV callbackState = fragment.pendingCallback;

        // Same target in the same view: any stored deferred task is dropped and nothing is
        // rebuilt.
        if (Preconditions2.areEqual(fragment.replyComposerKey, replyTarget)
                && fragment.bottomLithoView == bottomView) {
            if (callbackState != null) {
                callbackState.first = null;
            }
            return;
        }

        if (callbackState == null) {
            ReplyComposer existingComposer = fragment.viewDelegate;
            // Reuse needs a config, an existing composer and the same bottom view.
            if (composerConfig != null && existingComposer != null
                    && fragment.bottomLithoView == bottomView) {
                ReplyTarget currentTarget = fragment.replyComposerKey;
                if (currentTarget != null) {
                    String currentKind = currentTarget.kind;
                    long currentTs = currentTarget.timestamp;
                    String currentOwner = currentTarget.ownerId;
                    String altId = replyTarget.originalId;
                    ThreadKey altThreadKey = replyTarget.threadKey;
                    String altMediaUri = replyTarget.originalMediaUri;
                    String altOwner = replyTarget.title;
                    String altAuthor = replyTarget.subtitle;
                    String altTimestamp = replyTarget.imageUrl;
                    String altCreationTime = replyTarget.nextCursor;
                    MessagingHelpers2.requireAsymmetric(altId, altMediaUri, currentKind);
                    AnimationUtils2.checkStrings(altOwner, altAuthor, altTimestamp, currentOwner);
                    Preconditions2.checkNotNullValue(altCreationTime);
                    // Compares the current target with the new one carrying over the current kind, owner and time
                    boolean keyMatch = currentTarget.equals(new ReplyTarget(
                            altThreadKey, altId, altMediaUri, currentKind,
                            altOwner, altAuthor, altTimestamp, currentOwner,
                            altCreationTime, currentTs
                    ));
                    // The new target, with the current kind, owner and timestamp copied in, is
                    // compared with the current one. Example: a target that differs only in those
                    // three fields gives keyMatch true; if sameKeyRef is also true and the
                    // composer is identical to the config, only the key is replaced and the
                    // composer stays.
                    if (keyMatch == sameKeyRef
                            && AppointmentEventHelper.areIdentical(existingComposer, composerConfig)) {
                        fragment.replyComposerKey = replyTarget;
                        return;
                    }
                }
            }

            // Keep the typed text when the composer is rebuilt for the same media
            CharSequence savedEditorText = "";
            // Text is carried over only for the same bottom view, the same original media uri and
            // an existing editor; otherwise the factory gets "".
            if (existingComposer != null && fragment.bottomLithoView == bottomView) {
                ReplyTarget currentTarget = fragment.replyComposerKey;
                String currentMediaUri = currentTarget != null ? currentTarget.originalMediaUri : null;
                if (Preconditions2.areEqual(currentMediaUri, replyTarget.originalMediaUri)
                        && existingComposer.editor != null) {
                    savedEditorText = existingComposer.editor.textView.getText();
                }
            }

            // Trace sections are begun and ended on both the normal and the throwing path, so an
            // exception never leaves a section open.
            boolean traceEnabled = Systrace.A0F(32L);
            if (traceEnabled) {
                SystraceWriter.beginAsyncSection(32L, "Quicksnap.replyComposer.release", 224013673);
            }
            try {
                // Release comes before build. With pendingCallback null, resetReplyComposer tears
                // down the old composer, clears the key, view and delegate, and leaves reply mode
                // if it was active.
                resetReplyComposer(fragment);
            } catch (Throwable e) {
                if (traceEnabled) {
                    SystraceWriter.endAsyncSection(32L, -773537557);
                }
                throw e;
            }

            if (traceEnabled) {
                SystraceWriter.endAsyncSection(32L, 1207701091);
                SystraceWriter.beginAsyncSection(
                        32L,
                        StringUtils2.concatStrings("Quicksnap.replyComposer.build:", replyTarget.originalId),
                        1613861508
                );
            }
            try {
                // The factory result replaces viewDelegate; if it throws, the fields cleared by
                // the reset stay null.
                ReplyComposer newComposer = (ReplyComposer) composerFactory.invoke(savedEditorText);
                fragment.viewDelegate = newComposer;
            } catch (Throwable e) {
                if (traceEnabled) {
                    SystraceWriter.endAsyncSection(32L, 1944099574);
                }
                throw e;
            }
            if (traceEnabled) {
                SystraceWriter.endAsyncSection(32L, -1748575225);
            }

            // Key and view are recorded only after a successful build, which the equality checks
            // above rely on next time.
            fragment.replyComposerKey = replyTarget;
            fragment.bottomLithoView = bottomView;
            return;
        }

        // Deferred path: the rebuild is stored as the pending task instead of running now.
        callbackState.first = new ComposerCallback(
                23,
                composerFactory,
                bottomView,
                fragment,
                replyTarget,
                composerConfig
        );

        // Same view and the same original id, media uri and kind: return without triggering,
        // leaving the stored task for later.
        if (fragment.bottomLithoView == bottomView) {
            ReplyTarget currentTarget = fragment.replyComposerKey;
            if (currentTarget != null
                    && Preconditions2.areEqual(currentTarget.originalId, replyTarget.originalId)
                    && Preconditions2.areEqual(currentTarget.originalMediaUri, replyTarget.originalMediaUri)
                    && Preconditions2.areEqual(currentTarget.kind, replyTarget.kind)) {
                return;
            }
        }

        // enabled guards against invoking the trigger twice; once set, later calls only replace
        // the stored task.
        if (callbackState.enabled) {
            return;
        }
        callbackState.enabled = sameKeyRef;
        callbackState.second.invoke();
    }

    /**
     * Adds a section of up to ten suggested emojis that are not already on the reaction buttons.
     * Returns without touching the builder when the feature is off or no candidate is left.
     */
    public static final void populateSuggestions(
            final SuggestionBuilder builder,
            final MsgrQuicksnapViewerFragment fragment,
            final Map<String, String> emojiMap,
            final Function3 onSelect
    ) {
        Preconditions2.checkNotNull(fragment);
        Preconditions2.checkNotNullArgument(emojiMap);

        fragment.qeConfig.getValue();
        FbUserSession sessionAt0 = fragment.userSession;
        boolean isEnabled = CoroutineErrors.isFeatureEnabled(
                ProviderFactory.getSessionConfigAt(sessionAt0, 0),
                72344192911686506L
        );
        if (!isEnabled) {
            return;
        }

        EmojiRegistry registry = (EmojiRegistry) fragment.mediaRepositoryLazy.getValue();
        // Turning the values into a set collapses duplicates, so two buttons with the same emoji
        // count once.
        java.util.Set suggested = ListUtils.toSet(emojiMap.values());
        Preconditions2.checkNotNullTagged(suggested, 0);

        // Emojis already shown on the reaction buttons
        AbstractCollection<String> visibleEmojis = CollectionFactory.newCollection();
        Iterator iterator = suggested.iterator();
        while (iterator.hasNext()) {
            String emoji = (String) CollectionFactory.nextElement(iterator);
            // Each visible emoji is passed through the default registry's lookup first, so the
            // comparison below is made on looked-up values.
            visibleEmojis.add(EmojiRegistry.DEFAULT.lookupEmoji(emoji));
        }

        List candidates = registry.candidateEmojis;
        List<String> adjusted = CollectionFactory.newList();
        Iterator suggestionIterator = candidates.iterator();
        while (suggestionIterator.hasNext()) {
            // Candidates from the registry are compared against visibleEmojis and collected into
            // adjusted.
            ViewerFragmentAccess.addIfMissing(visibleEmojis, adjusted, suggestionIterator);
        }

        // At most ten are kept: 14 candidates give the first 10, and zero candidates return here
        // with the builder unchanged.
        List<String> selection = ListUtils.takeFirst(adjusted, 10);
        if (selection.isEmpty()) {
            return;
        }

        String title = FragmentExtensions.getFragmentString(fragment, 2132035172);
        List<SuggestionItem> suggestionItems = ListCopier2.copyListMutable(selection);
        int index = 0;
        Iterator<String> selectionIterator = selection.iterator();
        while (selectionIterator.hasNext()) {
            String emoji = (String) selectionIterator.next();
            // Positions run 0, 1, 2 and so on; a negative index ends the loop by throwing.
            int i = index + 1;
            if (index < 0) {
                IterationGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            suggestionItems.add(new SuggestionItem(
                    null, null, null, null, null, index,
                    emoji, null, emoji, false, false, false
            ));
            index = i;
        }

        // All suggestions go into one section with the id "qs_suggested".
        List<ThreadMessage2> sections = Collections.singletonList(
                new ThreadMessage2(null, "qs_suggested", title, suggestionItems, null));
        builder.sections = sections;

        // The emoji set is shared from SingletonSetHolder2 rather than built per call.
        java.util.Set emojis = SingletonSetHolder2.emojiSet;
        Preconditions2.checkNotNullTagged(emojis, 0);
        builder.emojiSet = emojis;

        // The selection handler is wrapped together with the fragment before being set on the
        // builder.
        builder.onSelect = EditTextSettings4.create(onSelect, fragment, 33);
    }

    /**
     * Logs a reply camera impression for the selected item at most once per item id, and only
     * while the fragment is resumed, no item is pending and the session is eligible.
     */
    public static final void logCameraImpression(final MsgrQuicksnapViewerFragment fragment) {
        QuicksnapViewerItem item = fragment.selectedItem;
        if (item == null) {
            return;
        }
        if (!CardUpdater.isResumed(fragment.getLifecycle())) {
            return;
        }
        if (fragment.getQuicksnapViewModel().pendingItem != null) {
            return;
        }
        ArchiveEligibility eligibility = (ArchiveEligibility) fragment.qeConfig.getValue();
        FbUserSession session = fragment.userSession;
        if (!eligibility.isEligible(session)) {
            return;
        }

        QuicksnapThreadViewModel snapThreadViewModel = fragment.getQuicksnapViewModel();
        String id = item.idExtractor.id;
        Preconditions2.checkNotNull(id);
        AbstractCollection<String> impressions = snapThreadViewModel.impressionSet;
        // Each item is logged only once
        boolean added = impressions.add(id);
        // add returns false for an id already in the set, so a repeat call logs nothing.
        if (!added) {
            return;
        }

        // The whole impression set is stored as a list after each new id, replacing the previous
        // stored value.
        snapThreadViewModel.sessionStore.set("reply_camera_impressions",
                CollectionFactory.toList(impressions));

        fragment.getRepository();
        ViewerEntrypoint entrypoint = fragment.getEntrypoint();
        String adapterToken = QuicksnapThreadViewModel.getSessionToken(fragment);
        // The item's itemId is parsed as the bucket id for the impression params.
        Long bucketId = LongParser.parseLong(item.itemId);
        Long mediaIdObj = ViewerFragmentAccess.mediaIdOf(item.idExtractor.media);
        ImpressionParams imp = new ImpressionParams(null, bucketId, mediaIdObj, adapterToken);

        ViewerSurface surface = ViewerSurface.QUICKSNAP_VIEWER;
        ViewerComponent component = ViewerComponent.QUICKSNAP_REPLY_BAR;
        InteractionType interaction = InteractionType.BUTTON;
        ViewerEventLogger.logEventWithSurface(
                LogEvent.IMPRESSION,
                entrypoint,
                surface,
                component,
                interaction,
                session,
                imp
        );
    }

    /**
     * Logs the close of a reply opened through trackReplyOpen. The start time is consumed once, so
     * a second call finds it null and logs nothing; creationParams is cleared on every path.
     */
    public static final void flushPendingReplyLog(final MsgrQuicksnapViewerFragment fragment) {
        Preconditions2.checkNotNull(fragment);
        ReplyTimer dismissHolder = fragment.dismissHolder;
        Number capturedStartTime = dismissHolder.startedAt;
        if (capturedStartTime != null) {
            long startTime = capturedStartTime.longValue();
            // Cleared before logging so that repeated calls cannot log the same close twice.
            dismissHolder.startedAt = null;
            boolean cancelled = dismissHolder.cancelled;
            // A cancelled timer consumes the start time without logging.
            if (!cancelled) {
                Long.valueOf(TraceUtils.invokeAsLong(dismissHolder.clock) - startTime).longValue();
                ImpressionParams params = fragment.creationParams;
                // Without stored params nothing is logged, but the timer is still cleared.
                if (params != null) {
                    fragment.getRepository();
                    FbUserSession session = fragment.userSession;
                    ViewerEntrypoint entrypoint = fragment.getEntrypoint();
                    Preconditions2.checkNotNull(session);
                    ViewerComponent component = ViewerComponent.QUICKSNAP_REPLY_BAR;
                    ViewerEventLogger.logEvent(LogEvent.CLOSE_REPLY, entrypoint, component, session, params);
                }
            }
        }
        fragment.creationParams = null;
    }

    /**
     * Releases the reply composer. With a pendingCallback it only clears the key and view and
     * schedules a deferred task; otherwise it tears down the composer's media and dispatcher,
     * clears all three fields and leaves reply mode.
     */
    public static final void resetReplyComposer(final MsgrQuicksnapViewerFragment fragment) {
        Preconditions2.checkNotNullTagged(fragment, 0);
        FunctionPairV callbackState = fragment.pendingCallback;
        // Deferred path: viewDelegate is left as is, and the trigger runs only when not already
        // enabled.
        if (callbackState != null) {
            fragment.replyComposerKey = null;
            fragment.bottomLithoView = null;
            callbackState.first = QuicksnapTask2.newTask(fragment, 139);
            if (!callbackState.enabled) {
                callbackState.enabled = true;
                callbackState.second.invoke();
            }
            return;
        }

        ReplyComposer composer = fragment.viewDelegate;
        if (composer != null) {
            QuicksnapViewerMediaState mediaState = composer.mediaState;
            if (mediaState == null) {
                composer.pendingAction = null;
            } else {
                // isLocked makes teardown run once: the first reset cancels the jobs and releases
                // the helpers, later ones only clear pendingAction.
                if (mediaState.isLocked) {
                    composer.pendingAction = null;
                } else {
                    // Locked before cancelling so that a reentrant reset takes the branch above.
                    mediaState.isLocked = true;
                    FbMediaConfig gifJob = mediaState.gifView;
                    if (gifJob != null) {
                        gifJob.cancel(null);
                    }
                    mediaState.gifView = null;
                    FbMediaConfig stickerJob = mediaState.stickerView;
                    if (stickerJob != null) {
                        stickerJob.cancel(null);
                    }
                    mediaState.stickerView = null;
                    FbMediaConfig voiceJob = mediaState.voiceView;
                    if (voiceJob != null) {
                        voiceJob.cancel(null);
                    }
                    mediaState.voiceView = null;
                    QuicksnapViewerLifecycleObserver voiceHelper = mediaState.voiceHelper;
                    if (voiceHelper != null) {
                        voiceHelper.release();
                    }
                    mediaState.voiceHelper = null;
                    // The gif trigger is returned to IDLE after the voice helper is released.
                    LayoutHelpers.combineWith364(mediaState.gifTrigger, null, PlayState.IDLE);
                    QuicksnapViewerController gifHelper = mediaState.gifHelper;
                    if (gifHelper != null) {
                        gifHelper.release();
                    }
                    mediaState.gifHelper = null;
                    mediaState.stickerTrigger.clear(null);
                    composer.pendingAction = null;
                }
            }
            // The dispatcher is destroyed whether or not the media state was already locked.
            EventDispatcher4 dispatcher = composer.dispatcher;
            if (dispatcher != null) {
                dispatcher.destroy();
            }
        }
        // Cleared even when no composer existed, so bindReplyComposer sees nothing bound.
        fragment.viewDelegate = null;
        fragment.replyComposerKey = null;
        fragment.bottomLithoView = null;
        if (!fragment.replyModeActive) {
            return;
        }
        // Reply mode is left only when active, with layout key 101.
        fragment.setReplyMode(false, LayoutKey.keyFor(101));
    }

    /**
     * Fills actionLithoView for a bucket. NUX stages may clear, hide or replace the bar with a
     * camera prompt; otherwise it builds the reaction bar, registers a reaction callback and may
     * start an emoji fetch.
     */
    public static final void bindViewerBucket(
        final MsgrQuicksnapViewerFragment fragment,
        final ViewerBucket viewerBucket
    ) {
        ViewPager2 pager = fragment.viewPager;
        // isScrolling is true only when the pager exists and its A00 equals 1.
        boolean isScrolling = pager != null && pager.A00 == 1;

        boolean showNuxStage = fragment.showNuxTwo;
        // With the second NUX flag set while scrolling, the bar is cleared and nothing else runs.
        if (showNuxStage && isScrolling) {
            LithoView lv = fragment.actionLithoView;
            if (lv != null) {
                lv.A14(null);
            }
            return;
        }

        ViewerBucketType bucketType = viewerBucket.bucketType;
        boolean hasNuxLeft = fragment.showNuxOne;
        if (bucketType == ViewerBucketType.PRE_FILLED_NUX || (hasNuxLeft && isScrolling)) {
            // Only nux stages 2 and 3 show the camera prompt, otherwise the bar is hidden
            int nuxStage = fragment.savedStatusBarHeight;
            // Any other stage clears the bar and sets it INVISIBLE (4); stages 2 and 3 set it
            // VISIBLE (0) and show the camera prompt.
            if (nuxStage != 2 && nuxStage != 3) {
                LithoView lv = fragment.actionLithoView;
                if (lv != null) {
                    lv.A14(null);
                }
                LithoView lv2 = fragment.actionLithoView;
                if (lv2 != null) {
                    lv2.setVisibility(4);
                }
                return;
            }
            LithoView lv = fragment.actionLithoView;
            if (lv != null) {
                lv.setVisibility(0);
            }
            LithoView actionLv = fragment.actionLithoView;
            if (actionLv != null) {
                // The camera prompt is built with task code 129 and layout key 97.
                QuicksnapTask2 startCameraTrigger = QuicksnapTask2.newTask(fragment, 129);
                actionLv.A14(
                        QuicksnapViewerHelper.buildViewerConfig(
                                fragment,
                                null,
                                LayoutKey.keyFor(97),
                                startCameraTrigger,
                                nuxStage
                        )
                );
            }
            return;
        }

        LithoView visibilityLv = fragment.actionLithoView;
        if (visibilityLv != null) {
            visibilityLv.setVisibility(0);
        }

        // With no id extractor the snap id becomes ""; the bar is still bound, but the emoji
        // lookup, callback registration and fetch are skipped.
        IdExtractor idExtractor = fragment.getQuicksnapViewModel().findIdExtractor(viewerBucket);
        String snapId = idExtractor != null ? idExtractor.id : null;
        if (snapId == null) {
            snapId = "";
        }

        // Fall back to default emojis when none are configured
        String primaryEmoji = fragment.getQuicksnapViewModel().defaultEmoji;
        if (primaryEmoji == null || BlankChecks.isBlank(primaryEmoji)) {
            primaryEmoji = "\ud83d\ude02";
        }
        String secondaryEmoji = (String) fragment.getQuicksnapViewModel().selectedEmojiLive.getValue();
        if (secondaryEmoji == null) {
            secondaryEmoji = fragment.getQuicksnapViewModel().fallbackEmoji;
            if (secondaryEmoji == null || BlankChecks.isBlank(secondaryEmoji)) {
                secondaryEmoji = "\ud83d\ude0d";
            }
        }
        LazyValue4 lazyConfig = fragment.qeConfig;
        lazyConfig.getValue();
        FbUserSession sessionAt1 = fragment.userSession;
        // Unlike isHighEndEmojiEnabled, this reads the session config at index 0 instead of the
        // viewer state, and always uses the plain check without a group.
        boolean isHighEndEnabled = CoroutineErrors.isFeatureEnabled(
                ProviderFactory.getSessionConfigAt(sessionAt1, 0),
                72341435549098378L
        ) && DeviceTierClassifier.getDeviceTier() == DeviceTier.HIGH_END;

        String renderedEmojiId = null;
        if (isHighEndEnabled && snapId.length() > 0) {
            renderedEmojiId = CollectionFactory.getEmojiKey(
                    snapId,
                    fragment.emojiResolver.emojiMap
            );
        }

        EmojiRegistry registry = CoroutineErrors.isFeatureEnabled(
                ViewerFragmentAccess.getViewerState(fragment),
                72344192911948653L
        ) ? (EmojiRegistry) fragment.threadLazy.getValue() : null;
        // snapId is passed both as the snap id and as the reaction item id.
        Map reactionEmoji = fragment.reactionAnimator.buildMap(
                registry,
                snapId,
                primaryEmoji,
                secondaryEmoji,
                renderedEmojiId,
                snapId
        );

        // The cache is keyed by snapId, the same key used for the fetch check below.
        cacheEmojiReactions(fragment, snapId, snapId, renderedEmojiId, reactionEmoji, true);

        lazyConfig.getValue();
        boolean enableReplyBar = CoroutineErrors.isFeatureEnabled(
                ProviderFactory.getSessionConfigAt(sessionAt1, 0),
                72344192911883116L
        );
        lazyConfig.getValue();
        boolean alternateEnabled = CoroutineErrors.isFeatureEnabled(
                ProviderFactory.getSessionConfigAt(sessionAt1, 0),
                72344192911817579L
        );

        // Binding happens only when the bar view exists; callback registration and the emoji fetch
        // below still run without it.
        LithoView barView = fragment.actionLithoView;
        if (barView != null) {
            String bucketId = viewerBucket.bucketId;
            DarkColorScheme scheme = (DarkColorScheme) LazyProvider4.getScheme(fragment.colorScheme);
            int backgroundColor = fragment.getBackgroundColor();
            MsgrQuicksnapViewerFragment.refreshColorScheme(fragment);
            DarkColorScheme secondaryScheme = (DarkColorScheme) LazyProvider4.getScheme(fragment.colorScheme);
            ViewerStateModel stateModel = ViewerStateAccess.getViewerStateModel(fragment);
            QuicksnapViewerCallback callback = new QuicksnapViewerCallback(fragment, 1);
            BucketReactionCallback reactionCallback = new BucketReactionCallback(1, fragment, viewerBucket, reactionEmoji);
            ErrorHandlerFactory errorHandler = ErrorHandlerFactory.createWithCode(viewerBucket, fragment, 168);
            Integer defaultValue = IntConstants.DEFAULT;
            // Full screen is fixed to false and not-in-reply-mode to true, unlike
            // buildViewerState, which reads both from the fragment.
            barView.A14(
                    new ReplyComposerBinding(
                            bucketType,
                            stateModel,
                            scheme,
                            secondaryScheme,
                            defaultValue,
                            bucketId,
                            snapId,
                            reactionEmoji,
                            errorHandler,
                            reactionCallback,
                            callback,
                            backgroundColor,
                            false,
                            enableReplyBar,
                            alternateEnabled,
                            true
                    )
            );
        }

        // A reaction callback is registered for non-empty snap ids only, replacing any earlier one
        // for the same id.
        if (snapId.length() > 0) {
            TypeaheadBottomsheetPlugin setupCallback = new TypeaheadBottomsheetPlugin(
                    viewerBucket,
                    fragment,
                    snapId,
                    15
            );
            QuicksnapThreadViewModel vm = fragment.getQuicksnapViewModel();
            String sessionKey = vm.sessionKey;
            vm.reactionStore.setCallback(
                    snapId,
                    new ReactionRequest(setupCallback, fragment, vm, sessionKey, snapId, 3)
            );
        }

        String mediaUrl = null;
        if (idExtractor != null) {
            MsgrQuicksnapMedia media = idExtractor.media;
            if (media != null) {
                mediaUrl = media.url;
            }
        }
        // Fetch the emoji only once the view exists and it is not resolved yet
        if (!isHighEndEnabled
                || fragment.mView == null
                || snapId.length() <= 0
                || mediaUrl == null
                || fragment.emojiResolver.emojiMap.containsKey(snapId)) {
            return;
        }

        // replyOriginalMediaUri is set to the snap id before the fetch starts.
        fragment.replyOriginalMediaUri = snapId;
        LifecycleCoroutineScope coroutineScope = FragmentExtensions.getLifecycleScopeOf(fragment);
        // The fetch runs in the fragment's lifecycle scope and is cancelled with it.
        Duplicate5.launch(
                new EmojiFetchCoroutine(
                        viewerBucket,
                        fragment,
                        snapId,
                        mediaUrl,
                        null,
                        1
                ),
                coroutineScope
        );
    }

    /**
     * Starts the reply timer and logs the open, but only for user-initiated opens; other opens
     * return at once and leave any running timer as is.
     */
    public static final void trackReplyOpen(
            final MsgrQuicksnapViewerFragment fragment,
            final ImpressionParams imp,
            final boolean openByUser
    ) {
        ReplyTimer dismissHolder = fragment.dismissHolder;
        if (!openByUser) {
            return;
        }
        // The clock must return a Long; the cast fails on any other type.
        Long startTime = (Long) dismissHolder.clock.invoke();
        dismissHolder.startedAt = startTime;
        dismissHolder.cancelled = false;
        // Stored for flushPendingReplyLog, which logs the close with these params and then clears
        // them.
        fragment.creationParams = imp;

        fragment.getRepository();
        FbUserSession session = fragment.userSession;
        ViewerEntrypoint entrypoint = fragment.getEntrypoint();
        Preconditions2.checkNotNullTagged(session, 0);
        Preconditions2.checkNotNullParameter(imp);
        ViewerComponent component = ViewerComponent.QUICKSNAP_REPLY_BAR;
        ViewerEventLogger.logEvent(LogEvent.OPEN_REPLY, entrypoint, component, session, imp);
    }

    /**
     * Records, under the given key in fragment.entryViews, an entry built from the item id, its
     * rendered emoji and the set of emojis on the three reaction buttons. Does nothing when the
     * registry feature is off; queryConfig selects the plain or group-scoped check.
     */
    public static final void cacheEmojiReactions(
            final MsgrQuicksnapViewerFragment fragment,
            final String bucketId,
            final String snapItemId,
            final String snapEmojiId,
            final Map<String, String> emojiReactions,
            final boolean queryConfig
    ) {
        ExperimentConfig experimentConfig = ViewerFragmentAccess.getViewerState(fragment);
        boolean enabled = queryConfig
                ? CoroutineErrors.isFeatureEnabled(experimentConfig, 72344192911948653L)
                : CoroutineErrors.isFeatureEnabledInGroup(
                        MobileConfigOptions.DEFAULT_GROUP,
                        experimentConfig,
                        72344192911948653L
                );
        if (!enabled) {
            return;
        }
        // Reads the emojis assigned to the top, left and bottom-left buttons from the reaction
        // map.
        String cachedHigh = CollectionFactory.getEmojiKey("emoji_button_top", emojiReactions);
        String cachedMid = CollectionFactory.getEmojiKey("emoji_button_left", emojiReactions);
        String cachedLow = CollectionFactory.getEmojiKey("emoji_button_bottom_left", emojiReactions);

        // The set collapses repeats: top and left with the same emoji give two members instead of
        // three.
        java.util.Set intersections = ListUtils.toSet(
                SetFactory2.fromArray(new String[]{cachedHigh, cachedMid, cachedLow})
        );
        // put replaces any earlier entry for the same key.
        fragment.entryViews.put(
                bucketId,
                ((EmojiRegistry) fragment.threadLazy.getValue())
                        .createEntry(snapItemId, snapEmojiId, intersections)
        );
    }

    /**
     * True only when the feature is on and the device tier is HIGH_END; queryConfig selects the
     * plain or group-scoped check.
     */
    public static final boolean isHighEndEmojiEnabled(
            final MsgrQuicksnapViewerFragment fragment,
            final boolean queryConfig
    ) {
        ExperimentConfig experimentConfig = ViewerFragmentAccess.getViewerState(fragment);
        boolean enabled = queryConfig
                ? CoroutineErrors.isFeatureEnabled(experimentConfig, 72341435549098378L)
                : CoroutineErrors.isFeatureEnabledInGroup(
                        MobileConfigOptions.DEFAULT_GROUP,
                        experimentConfig,
                        72341435549098378L
                );
        // && short-circuits, so the device tier is queried only when the feature is on.
        return enabled
                && DeviceTierClassifier.getDeviceTier() == DeviceTier.HIGH_END;
    }
}
