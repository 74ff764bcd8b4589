/*
 * Builds the inbox row component for one InboxUnitItem by switching on its kind and filling in the
 * matching row model. Each model gets the session, color scheme, listeners, tracker, logger and
 * media source it needs. Kinds 0 and 6 choose among a simple row, a dedicated row, a preview row
 * and a generic or builder-made fallback. That choice depends on an AuxService check, on which
 * preview fields are present, and on two feature-flag bits plus an eligibility test. Kinds 8, 15,
 * 16 and 17 pick between a newer and a legacy model, and every other kind gets one fixed model. If
 * a decorator is supplied and logging info resolves, the finished row is wrapped with logging data
 * before it is returned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import java.util.BitSet;

import redex.$StoreFenceHelper;

/**
 * Holds no fields; all the work is done by the static createRow, so instances carry no state.
 */
public final class ComposerItemFactory {
    public ComposerItemFactory() {
    }

    /**
     * Maps the flag parameters as follows: z becomes compact, z2 becomes expanded, z3 becomes
     * highlighted (generic model only), z4 suppresses the preview flag on the fallback paths, and
     * z5 becomes showDivider. The index i is used only for logging, and promptItemHandler only for
     * kinds 15 and 16. A null rowDecorator means the bare component is returned.
     */
    public static final RowComponent createRow(FbUserSession fbUserSession, BuildContext buildContext, ItemTracker2 itemTracker, RowDecorator rowDecorator, ItemEventListener itemEventListener, InboxUnitItem inboxUnitItem, EventListener3 eventListener3, ListenerConfig listenerConfig, PromptItemHandler promptItemHandler, MediaSource2 mediaSource, ActionLogger2 actionLogger, MigColorScheme migColorScheme, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        // Kept as 0 or 1 rather than a boolean because it is also passed as an int to checkValid.
        // Every other use compares it with 0 to get sessionActive or the loading-row flag.
        int isSynced = CommonHelpers.isSessionActive(buildContext, fbUserSession) ? 1 : 0;
        // The color scheme is checked before dispatch, so the check covers every kind, including
        // the branches that never read the scheme through a helper.
        Preconditions2.checkArgumentNotNull(migColorScheme);
        int kind = inboxUnitItem.kind;
        RowComponent component;
        // Kinds 0, 6, 8, 13, 14, 15, 16 and 17 have their own branches. Any other value, for
        // example 3 or 18, falls to default and is rendered from the snapshot field.
        switch (kind) {
            case 0: {
                FriendsActiveNowItem friendsActiveNowItem = inboxUnitItem.item;
                // Each kind reads its payload from one specific field. If that field is null, the
                // kind and the payload disagree, and the branch throws instead of building an
                // empty row.
                if (friendsActiveNowItem == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                // Only the provider is created here. Its get() is called only inside a branch that
                // needs the animation helper, so the generic fallback never fetches it.
                ColorSchemeProvider2 colorSchemeProvider2 = ColorSchemeProvider2.of(82392);
                // When the service is enabled, the choice is settled here between the simple row
                // and the ActiveNow row. The feature-flag and eligibility checks further down are
                // then never reached.
                if (((AuxService) ProviderFactory.getService(114964)).isEnabled()) {
                    boolean enabled = ((AuxService) ProviderFactory.getService(114964)).isEnabled();
                    // Example: a preview is present and getPreviewUser() returns null, so the
                    // simple row is used. If the preview user is set, or there is no preview,
                    // control drops to the ActiveNow model below.
                    if (friendsActiveNowItem.preview != null && friendsActiveNowItem.getPreviewUser() == null && enabled) {
                        AnimationHelper3 animationHelper = (AnimationHelper3) colorSchemeProvider2.get();
                        Preconditions2.checkPreviewHelperNotNull(animationHelper);
                        SimpleRowModel simpleRowModel = new SimpleRowModel();
                        component = simpleRowModel;
                        simpleRowModel.session = fbUserSession;
                        simpleRowModel.item = friendsActiveNowItem;
                        // The simple model takes either item or closeItem. Kind 0 fills item and
                        // leaves closeItem null, and kind 6 does the reverse.
                        simpleRowModel.closeItem = null;
                        simpleRowModel.colorScheme = migColorScheme;
                        simpleRowModel.animationHelper = animationHelper;
                        simpleRowModel.listener = eventListener3;
                        simpleRowModel.callback = itemEventListener;
                        simpleRowModel.actionLogger = actionLogger;
                        simpleRowModel.tracker = itemTracker;
                        simpleRowModel.mediaSource = mediaSource;
                        simpleRowModel.config = listenerConfig;
                        simpleRowModel.showDivider = z5;
                        // Writing the volatile field after all the assignments puts a store fence
                        // behind the model's field writes before the branch ends. The other
                        // model-building branches repeat the same step.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break;
                    }
                    // Any other combination under the enabled service gets this model. It is the
                    // only one here that also carries compact and expanded.
                    AnimationHelper3 animationHelper = (AnimationHelper3) colorSchemeProvider2.get();
                    Preconditions2.checkHelperNotNull(animationHelper);
                    ActiveNowRowModel activeNowRowModel = new ActiveNowRowModel();
                    component = activeNowRowModel;
                    activeNowRowModel.session = fbUserSession;
                    activeNowRowModel.item = friendsActiveNowItem;
                    activeNowRowModel.colorScheme = migColorScheme;
                    activeNowRowModel.animationHelper = animationHelper;
                    activeNowRowModel.listener = eventListener3;
                    activeNowRowModel.callback = itemEventListener;
                    activeNowRowModel.actionLogger = actionLogger;
                    activeNowRowModel.tracker = itemTracker;
                    activeNowRowModel.mediaSource = mediaSource;
                    activeNowRowModel.compact = z;
                    activeNowRowModel.expanded = z2;
                    activeNowRowModel.config = listenerConfig;
                    activeNowRowModel.showDivider = z5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                // This point is reached only when the service is disabled. The Android context
                // feeds the eligibility checks for the preview row and the preview flag.
                Context context = buildContext.androidContext;
                Preconditions2.checkValid(context, isSynced);
                MontageBucketPreview montageBucketPreview = friendsActiveNowItem.preview;
                if (montageBucketPreview != null && friendsActiveNowItem.getPreviewUser() == null) {
                    AuxService auxService = (AuxService) ProviderFactory.getService(114964);
                    // A preview row needs both this flag bit and eligibility. Because the break
                    // leaves the whole switch, the generic model below is not built once the
                    // preview row is chosen.
                    if (CoroutineUtils.hasFlag(AuxService.getValue(auxService), 72339605895580694L) && PreviewEligibility.isEligible(context, auxService)) {
                        UserKey userKey = friendsActiveNowItem.getUserKey();
                        // A preview row cannot be built without a user key, so a null key throws
                        // here instead of falling back to the generic row.
                        if (userKey == null) {
                            throw CollectionFactory.createException("Required value was null.");
                        }
                        AnimationHelper3 animationHelper = (AnimationHelper3) colorSchemeProvider2.get();
                        Preconditions2.checkFlaggedHelperNotNull(animationHelper);
                        PreviewRowModel previewRowModel = new PreviewRowModel();
                        component = previewRowModel;
                        previewRowModel.session = fbUserSession;
                        previewRowModel.item = friendsActiveNowItem;
                        previewRowModel.closeItem = null;
                        previewRowModel.userKey = userKey;
                        previewRowModel.colorScheme = migColorScheme;
                        previewRowModel.animationHelper = animationHelper;
                        previewRowModel.listener = eventListener3;
                        previewRowModel.callback = itemEventListener;
                        previewRowModel.actionLogger = actionLogger;
                        previewRowModel.tracker = itemTracker;
                        previewRowModel.mediaSource = mediaSource;
                        previewRowModel.config = listenerConfig;
                        previewRowModel.showDivider = z5;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break;
                    }
                }
                // Uses a different flag bit from the preview row. Example: with z4 false, a
                // preview present, no preview user, the bit set and eligibility passing, the flag
                // is true. Setting z4 alone forces it to false.
                boolean showPreview = false;
                if (!z4 && montageBucketPreview != null && friendsActiveNowItem.getPreviewUser() == null) {
                    AuxService auxService = (AuxService) ProviderFactory.getService(114964);
                    if (CoroutineUtils.hasFlag(AuxService.getValue(auxService), 72339605896367130L)) {
                        showPreview = PreviewEligibility.isEligible(context, auxService);
                    }
                }
                // The generic model is the only kind-0 row that receives highlighted (z3) and
                // sessionActive.
                GenericRowModel genericRowModel = new GenericRowModel();
                component = genericRowModel;
                genericRowModel.item = friendsActiveNowItem;
                genericRowModel.colorScheme = migColorScheme;
                genericRowModel.session = fbUserSession;
                genericRowModel.actionLogger = actionLogger;
                genericRowModel.tracker = itemTracker;
                genericRowModel.mediaSource = mediaSource;
                genericRowModel.compact = z;
                genericRowModel.sessionActive = isSynced != 0;
                genericRowModel.expanded = z2;
                genericRowModel.callback = itemEventListener;
                genericRowModel.listener = eventListener3;
                genericRowModel.showPreview = showPreview;
                genericRowModel.highlighted = z3;
                genericRowModel.config = listenerConfig;
                genericRowModel.showDivider = z5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            // Mirrors kind 0 using closeItem: the image field plays the role of preview, and the
            // item's preview field plays the role of the preview user.
            case 6: {
                InboxCloseConnectionItem inboxCloseConnectionItem = inboxUnitItem.closeItem;
                if (inboxCloseConnectionItem == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                // The item is tracked before any model is chosen, so every kind-6 row is tracked
                // whichever branch builds it.
                itemTracker.track(inboxCloseConnectionItem);
                ColorSchemeProvider2 colorSchemeProvider22 = ColorSchemeProvider2.of(82392);
                if (((AuxService) ProviderFactory.getService(114964)).isEnabled()) {
                    boolean enabled = ((AuxService) ProviderFactory.getService(114964)).isEnabled();
                    if (inboxCloseConnectionItem.image != null && inboxCloseConnectionItem.preview == null && enabled) {
                        AnimationHelper3 animationHelper = (AnimationHelper3) colorSchemeProvider22.get();
                        Preconditions2.checkPreviewHelperNotNull(animationHelper);
                        SimpleRowModel simpleRowModel = new SimpleRowModel();
                        component = simpleRowModel;
                        simpleRowModel.session = fbUserSession;
                        simpleRowModel.item = null;
                        simpleRowModel.closeItem = inboxCloseConnectionItem;
                        simpleRowModel.colorScheme = migColorScheme;
                        simpleRowModel.animationHelper = animationHelper;
                        simpleRowModel.listener = eventListener3;
                        simpleRowModel.callback = itemEventListener;
                        simpleRowModel.actionLogger = actionLogger;
                        simpleRowModel.tracker = itemTracker;
                        simpleRowModel.mediaSource = mediaSource;
                        simpleRowModel.config = listenerConfig;
                        simpleRowModel.showDivider = z5;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break;
                    }
                    AnimationHelper3 animationHelper = (AnimationHelper3) colorSchemeProvider22.get();
                    Preconditions2.checkHelperNotNull(animationHelper);
                    // Unlike the simple and preview models, this one receives no
                    // itemEventListener, only the event listener.
                    CloseConnectionRowModel closeConnectionRowModel = new CloseConnectionRowModel();
                    component = closeConnectionRowModel;
                    closeConnectionRowModel.session = fbUserSession;
                    closeConnectionRowModel.item = inboxCloseConnectionItem;
                    closeConnectionRowModel.colorScheme = migColorScheme;
                    closeConnectionRowModel.animationHelper = animationHelper;
                    closeConnectionRowModel.listener = eventListener3;
                    closeConnectionRowModel.actionLogger = actionLogger;
                    closeConnectionRowModel.tracker = itemTracker;
                    closeConnectionRowModel.mediaSource = mediaSource;
                    closeConnectionRowModel.config = listenerConfig;
                    closeConnectionRowModel.showDivider = z5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                Context context = buildContext.androidContext;
                Preconditions2.checkValid(context, isSynced);
                MontageBucketPreview montageBucketPreview2 = inboxCloseConnectionItem.image;
                if (montageBucketPreview2 != null && inboxCloseConnectionItem.preview == null) {
                    AuxService auxService = (AuxService) ProviderFactory.getService(114964);
                    if (CoroutineUtils.hasFlag(AuxService.getValue(auxService), 72339605895580694L) && PreviewEligibility.isEligible(context, auxService)) {
                        UserKey userKey = inboxCloseConnectionItem.user.userKey;
                        AnimationHelper3 animationHelper = (AnimationHelper3) colorSchemeProvider22.get();
                        Preconditions2.checkFlaggedHelperNotNull(animationHelper);
                        PreviewRowModel previewRowModel2 = new PreviewRowModel();
                        component = previewRowModel2;
                        previewRowModel2.session = fbUserSession;
                        previewRowModel2.item = null;
                        previewRowModel2.closeItem = inboxCloseConnectionItem;
                        previewRowModel2.userKey = userKey;
                        previewRowModel2.colorScheme = migColorScheme;
                        previewRowModel2.animationHelper = animationHelper;
                        previewRowModel2.listener = eventListener3;
                        previewRowModel2.callback = itemEventListener;
                        previewRowModel2.actionLogger = actionLogger;
                        previewRowModel2.tracker = itemTracker;
                        previewRowModel2.mediaSource = mediaSource;
                        previewRowModel2.config = listenerConfig;
                        previewRowModel2.showDivider = z5;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break;
                    }
                }
                // This fallback assembles the row through a builder instead of a plain model. The
                // builder records each required prop it is given in its bit set.
                CloseConnectionRow closeConnectionRow = new CloseConnectionRow();
                RowBuilder2 builder = new RowBuilder2(buildContext, closeConnectionRow);
                CloseConnectionRow rowBuilder2 = builder.rowBuilder;
                // Each set bit marks a required prop as provided.
                rowBuilder2.session = fbUserSession;
                BitSet required = builder.required;
                required.set(2);
                rowBuilder2.colorScheme = migColorScheme;
                required.set(1);
                rowBuilder2.onMontagePlayButtonTapped = eventListener3;
                required.set(isSynced);
                rowBuilder2.item = inboxCloseConnectionItem;
                required.set(4);
                rowBuilder2.tracker = itemTracker;
                required.set(3);
                rowBuilder2.actionLogger = actionLogger;
                required.set(5);
                rowBuilder2.mediaSource = mediaSource;
                rowBuilder2.compact = z;
                // Example: with z5 true the config is left null, and with z5 false it is
                // listenerConfig. The other models receive the config whatever the divider
                // setting.
                rowBuilder2.config = z5 ? null : listenerConfig;
                rowBuilder2.showDivider = z5;
                boolean showPreview = false;
                if (!z4 && montageBucketPreview2 != null && inboxCloseConnectionItem.preview == null) {
                    AuxService auxService = (AuxService) ProviderFactory.getService(114964);
                    if (CoroutineUtils.hasFlag(AuxService.getValue(auxService), 72339605896367130L)) {
                        showPreview = PreviewEligibility.isEligible(context, auxService);
                    }
                }
                // The builder's selected field carries the value that the generic model stores as
                // showPreview.
                rowBuilder2.selected = showPreview;
                // Must come after every required setter, so that all the bits for the props
                // already set are present when the bit set, the name list and the count 6 are
                // handed over.
                ComponentBuilder4.markRequired(required, builder.requiredNames, 6);
                // Zero-alpha logging runs through the builder only when the global flag is on, and
                // before the row is taken out of it.
                if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                    builder.logZeroAlphaEvent();
                }
                // The row held by the builder, not the builder itself, becomes the component.
                component = builder.rowBuilder;
                break;
            }
            case 8: {
                ContactStatusItem contactStatusItem = inboxUnitItem.contactStatusItem;
                if (contactStatusItem == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                // Delegates to LoadingRowFactory, passing null for the fragment manager and the
                // item source. The int session state is turned into its boolean flag.
                component = LoadingRowFactory.createItem(null, fbUserSession, itemTracker, null, itemEventListener, contactStatusItem, eventListener3, mediaSource, actionLogger, migColorScheme, isSynced != 0);
                break;
            }
            case 13: {
                InboxCreateStatusItem inboxCreateStatusItem = inboxUnitItem.createStatusItem;
                if (inboxCreateStatusItem == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                // The create-status model gets only the session, item, scheme and callback, with
                // no tracker, logger or media source.
                CreateStatusRowModel createStatusRowModel = new CreateStatusRowModel();
                component = createStatusRowModel;
                createStatusRowModel.session = fbUserSession;
                createStatusRowModel.item = inboxCreateStatusItem;
                createStatusRowModel.colorScheme = migColorScheme;
                createStatusRowModel.callback = itemEventListener;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 14: {
                InboxNotePromptItem inboxNotePromptItem = inboxUnitItem.notePromptItem;
                if (inboxNotePromptItem == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                // The note-prompt model gets the action logger but no tracker or media source.
                NotePromptRowModel notePromptRowModel = new NotePromptRowModel();
                component = notePromptRowModel;
                notePromptRowModel.session = fbUserSession;
                notePromptRowModel.item = inboxNotePromptItem;
                notePromptRowModel.callback = itemEventListener;
                notePromptRowModel.colorScheme = migColorScheme;
                notePromptRowModel.actionLogger = actionLogger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 15: {
                InboxPromptItem inboxPromptItem = inboxUnitItem.promptItem;
                if (inboxPromptItem == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                // For the prompt kinds the service comes from TraceUtils rather than
                // ProviderFactory. When it is disabled, the legacy model is used; it carries
                // sessionActive in place of an animation helper.
                AuxService auxService = TraceUtils.getAuxService();
                ColorSchemeProvider2 colorSchemeProvider2 = ColorSchemeProvider2.of(82392);
                if (auxService.isEnabled()) {
                    AnimationHelper3 animationHelper = (AnimationHelper3) colorSchemeProvider2.get();
                    Preconditions2.checkHelperNotNull(animationHelper);
                    PromptRowModel promptRowModel = new PromptRowModel();
                    component = promptRowModel;
                    promptRowModel.session = fbUserSession;
                    promptRowModel.item = inboxPromptItem;
                    promptRowModel.colorScheme = migColorScheme;
                    promptRowModel.animationHelper = animationHelper;
                    promptRowModel.handler = promptItemHandler;
                    promptRowModel.actionLogger = actionLogger;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                LegacyPromptRowModel legacyPromptRowModel = new LegacyPromptRowModel();
                component = legacyPromptRowModel;
                legacyPromptRowModel.session = fbUserSession;
                legacyPromptRowModel.item = inboxPromptItem;
                legacyPromptRowModel.handler = promptItemHandler;
                legacyPromptRowModel.colorScheme = migColorScheme;
                legacyPromptRowModel.actionLogger = actionLogger;
                legacyPromptRowModel.sessionActive = isSynced != 0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 16: {
                InboxSecondaryPromptItem inboxSecondaryPromptItem = inboxUnitItem.secondaryPromptItem;
                if (inboxSecondaryPromptItem == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                AuxService auxService = TraceUtils.getAuxService();
                ColorSchemeProvider2 colorSchemeProvider2 = ColorSchemeProvider2.of(82392);
                // Same choice as kind 15: the newer model with an animation helper when the
                // service is enabled, otherwise the legacy model with sessionActive.
                if (auxService.isEnabled()) {
                    AnimationHelper3 animationHelper = (AnimationHelper3) colorSchemeProvider2.get();
                    Preconditions2.checkHelperNotNull(animationHelper);
                    SecondaryPromptRowModel secondaryPromptRowModel = new SecondaryPromptRowModel();
                    component = secondaryPromptRowModel;
                    secondaryPromptRowModel.session = fbUserSession;
                    secondaryPromptRowModel.item = inboxSecondaryPromptItem;
                    secondaryPromptRowModel.colorScheme = migColorScheme;
                    secondaryPromptRowModel.animationHelper = animationHelper;
                    secondaryPromptRowModel.handler = promptItemHandler;
                    secondaryPromptRowModel.actionLogger = actionLogger;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                LegacySecondaryPromptRowModel legacySecondaryPromptRowModel = new LegacySecondaryPromptRowModel();
                component = legacySecondaryPromptRowModel;
                legacySecondaryPromptRowModel.session = fbUserSession;
                legacySecondaryPromptRowModel.item = inboxSecondaryPromptItem;
                legacySecondaryPromptRowModel.handler = promptItemHandler;
                legacySecondaryPromptRowModel.colorScheme = migColorScheme;
                legacySecondaryPromptRowModel.actionLogger = actionLogger;
                legacySecondaryPromptRowModel.sessionActive = isSynced != 0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 17: {
                InboxUnreadPogItem inboxUnreadPogItem = inboxUnitItem.unreadPogItem;
                if (inboxUnreadPogItem == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                if (TraceUtils.getAuxService().isEnabled()) {
                    // Fetches the helper directly from ServiceLocator5 with the same id the other
                    // branches pass to ColorSchemeProvider2.of, without going through a provider.
                    AnimationHelper3 animationHelper = (AnimationHelper3) ServiceLocator5.getService(82392);
                    Preconditions2.checkHelperNotNull(animationHelper);
                    UnreadPogRowModel unreadPogRowModel = new UnreadPogRowModel();
                    component = unreadPogRowModel;
                    unreadPogRowModel.session = fbUserSession;
                    unreadPogRowModel.item = inboxUnreadPogItem;
                    unreadPogRowModel.colorScheme = migColorScheme;
                    unreadPogRowModel.animationHelper = animationHelper;
                    unreadPogRowModel.callback = itemEventListener;
                    unreadPogRowModel.actionLogger = actionLogger;
                    unreadPogRowModel.mediaSource = mediaSource;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                // The legacy pog model has no animation helper but does receive sessionActive.
                LegacyUnreadPogRowModel legacyUnreadPogRowModel = new LegacyUnreadPogRowModel();
                component = legacyUnreadPogRowModel;
                legacyUnreadPogRowModel.item = inboxUnreadPogItem;
                legacyUnreadPogRowModel.colorScheme = migColorScheme;
                legacyUnreadPogRowModel.session = fbUserSession;
                legacyUnreadPogRowModel.callback = itemEventListener;
                legacyUnreadPogRowModel.actionLogger = actionLogger;
                legacyUnreadPogRowModel.mediaSource = mediaSource;
                legacyUnreadPogRowModel.sessionActive = isSynced != 0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            default: {
                // Any kind without its own branch must carry a snapshot, or the call throws.
                InboxUnitSnapshot inboxUnitSnapshot = inboxUnitItem.snapshot;
                if (inboxUnitSnapshot == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                SnapshotRowModel snapshotRowModel = new SnapshotRowModel();
                component = snapshotRowModel;
                snapshotRowModel.session = fbUserSession;
                snapshotRowModel.item = inboxUnitSnapshot;
                snapshotRowModel.colorScheme = migColorScheme;
                snapshotRowModel.callback = itemEventListener;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
        }
        // Decoration needs both a decorator and resolved logging info. If either is missing, the
        // undecorated component is returned below.
        if (rowDecorator != null) {
            UnitLoggingInfo loggingInfo = UnitLoggingInfoResolver.resolve(inboxUnitItem);
            if (loggingInfo != null) {
                RowLoggingData loggingData = new RowLoggingData();
                loggingData.kind = kind;
                loggingData.loggingInfo = loggingInfo;
                // Index and position both come from i. For example, i = 4 gives index 4 and
                // position 4.
                loggingData.index = i;
                loggingData.position = i;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return rowDecorator.decorate(component, loggingData);
            }
        }
        // Also reached when a decorator is given but the resolver returns null.
        return component;
    }

    /**
     * Ignores its int argument and, like the no-argument constructor, sets nothing.
     */
    public ComposerItemFactory(int i) {
    }
}
