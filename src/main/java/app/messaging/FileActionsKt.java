/*
 * Builds the file action menu and its related composables, caching every click handler in a
 * remembered slot that is rebuilt only when the values it captures report a change.
 * htmlActionHandler, fileActionsContent and fileDeleteDialog look up the file action repository
 * through repositoryKey and read the context and the action host from composition locals.
 * fileActionsContent turns each menu entry into an item through fileActionItem and hands the
 * finished immutable list to ActionMenuHost. htmlActionHandler returns one handler backed by a
 * "text/html" document launcher, and fileDeleteDialog shows a confirmation dialog. The three void
 * functions each open a restart group, build a dirty bitmask from their int arguments and arrange
 * a restart with those arguments when the group ends.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.collections.immutable.ImmutableList;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;
import java.util.List;

public abstract class FileActionsKt {
    /**
     * The single key that htmlActionHandler, fileActionsContent and fileDeleteDialog use to read
     * the repository, and that handleFileActions passes to composeFileActionEffects together with
     * the repository.
     */
    public static final CompositionKey repositoryKey = DefaultLambdas.localKey(99);

    /**
     * Returns a cached menu item inside a movable group keyed by fileActionOptions. The item is
     * rebuilt only when the label, the painter or the enabled flag report a change. The action is
     * not part of that check, because onClick reads it through the updated state from
     * rememberUpdatedState, so a new action lambda alone keeps the old item.
     */
    public static final ActionBottomSheetItem fileActionItem(GroupComposer composer, Painter painter, FileActionOptions fileActionOptions, String label, Function0 action, int i, int i2, boolean z) {
        // Callers in fileActionsContent pass 16 for i2 on every item except the share item, which
        // passes sameFlag (0 or 1). So bit 0x10 is set for all items but that one.
        boolean enabled = MiscUtils.boolIfZero(i2 & 0x10, z);
        composer.startMovableGroup(-1744299329, fileActionOptions);
        MutableState updatedAction = RememberedLambdas.rememberUpdatedState(composer, action);
        // Worked case for the enabled term: most callers pass optionsDirty | 0x1000, so i & 0xe000
        // is 0, 0 ^ 0x6000 is 24576 > 16384, and composer.changed(enabled) is asked. The share
        // item adds 0x6000, giving 0x6000 ^ 0x6000 = 0 and (i & 0x6000) = 24576 ≠ 16384, so its
        // enabled flag never invalidates the item.
        boolean invalid = BrowserHelpers.changedStable(composer, label) | BrowserHelpers.changedStable(composer, painter)
                | ((0xe000 & i ^ 0x6000) > 16384 && composer.changed(enabled) || (i & 0x6000) == 16384);
        GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
        Object value = GroupComposerImpl.rememberedValue(composerImpl);
        // A fresh slot holds ComposerEmpty.value, so the item is always built on the first
        // composition even when nothing reports a change.
        if (invalid || value == ComposerEmpty.value) {
            UpdatedStateLambda onClick = UpdatedStateLambda.create(updatedAction, 98);
            Preconditions2.checkStringIndex(label, 0);
            ActionBottomSheetItem itemActionBottomSheetItem = new ActionBottomSheetItem();
            value = itemActionBottomSheetItem;
            itemActionBottomSheetItem.title = label;
            itemActionBottomSheetItem.onClick = onClick;
            itemActionBottomSheetItem.icon = painter;
            itemActionBottomSheetItem.subtitle = null;
            itemActionBottomSheetItem.enabled = enabled;
            itemActionBottomSheetItem.selected = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            GroupComposerImpl.updateRememberedValue(composerImpl, value);
        }
        ActionBottomSheetItem cachedResult = (ActionBottomSheetItem) value;
        GroupComposerImpl.endGroup(composerImpl, false);
        return cachedResult;
    }

    /**
     * Both ids are captured by the returned handler, and a change to either one replaces it. The
     * handler shares the result state and the launcher with the document result callback it is
     * built alongside.
     */
    public static final Function0 htmlActionHandler(GroupComposer composer, String fileId, String canisterID, int i) {
        Preconditions2.checkNotNullParam(fileId);
        Preconditions2.checkNotNullSecondParam(canisterID);
        CompositionKey key = repositoryKey;
        GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
        HatchFileActionRepository fileRepo = (HatchFileActionRepository) ComposeHelpers.getResultFromState(composerImpl, key);
        Object cachedValue = GroupComposerImpl.rememberedValue(composerImpl);
        Object empty = ComposerEmpty.value;
        CoroutineScope coroutineScope = (CoroutineScope) BrowserHelpers.rememberOrElse(composer, composerImpl, cachedValue, empty, cachedValue);
        Context context = BrowserHelpers.getContext(composerImpl);
        ActionHost actionHost = (ActionHost) ComposeHelpers.getResultFromState(composerImpl, ActionHostLocal.value);
        String actionText = StringResources.resolveString(composer, 2132025055);
        String detailText = StringResources.resolveString(composer, 2132025054);
        Object stateValue = GroupComposerImpl.rememberedValue(composerImpl);
        // A new state starting at null is made only when the slot is empty. The same state object
        // is then captured by both the result callback and the returned handler, so the two
        // lambdas see the same value.
        MutableState mutableState = (MutableState) (stateValue == empty ? MutableStateFactory.createState(composerImpl, null) : stateValue);
        MimeType mimeType = new MimeType("text/html");
        boolean resultInvalid = BrowserHelpers.changedStablePair(composer, actionText, detailText, LayoutHelpers.changedMixedD(composer, fileRepo, actionHost, context, composer.changedInstance(coroutineScope)));
        Object resultCallback = GroupComposerImpl.rememberedValue(composerImpl);
        if (resultInvalid || resultCallback == empty) {
            // The trailing 2 is passed through as given; fileActionsContent builds the same class
            // with 1 for its octet-stream launcher.
            resultCallback = new DocumentResultLambda(context, fileRepo, coroutineScope, actionHost, mutableState, actionText, detailText, 2);
            GroupComposerImpl.recordValue(composerImpl, resultCallback);
        }
        ResultLauncher launcher = ResultLaunchers.rememberLauncher(mimeType, composer, (Function1) resultCallback);
        // Changed-flags for the two string arguments, taken from the caller's bits when known
        boolean fileIdChanged;
        // Worked values for i & 0xe: 0 gives 0 ^ 6 = 6 > 4, so composer.changed is asked. 4 gives
        // 2 ≤ 4, and then (i & 6) == 4 makes it true without asking. 2 and 6 give 4 and 0, so it
        // is false.
        if ((i & 0xe ^ 6) <= 4 || !composer.changed(fileId)) {
            fileIdChanged = false;
            if ((i & 6) == 4) {
                fileIdChanged = true;
            }
        } else {
            fileIdChanged = true;
        }
        boolean canisterIdChanged;
        // Same scheme one slot higher: i & 0x70 of 0 gives 48 > 32, so composer.changed is asked.
        // 0x20 gives 16, and (i & 0x30) == 32 makes it true. 0x10 and 0x30 give 32 and 0, so it is
        // false.
        if ((i & 0x70 ^ 0x30) <= 32 || !composer.changed(canisterID)) {
            canisterIdChanged = false;
            if ((i & 0x30) == 32) {
                canisterIdChanged = true;
            }
        } else {
            canisterIdChanged = true;
        }
        // The launcher is among the checked inputs, so a recreated launcher also replaces the
        // handler that calls it.
        boolean handlerInvalid = LayoutHelpers.changedMixedF(composer, coroutineScope, fileRepo, actionText, RecomposeHelpers.orChangedObject(composer, detailText, LayoutHelpers.changedMixedD(composer, launcher, actionHost, context, fileIdChanged | canisterIdChanged)));
        Object handler = GroupComposerImpl.rememberedValue(composerImpl);
        if (handlerInvalid || handler == empty) {
            handler = new FileActionLambda(context, launcher, mutableState, actionHost, fileRepo, fileId, canisterID, detailText, actionText, coroutineScope);
            GroupComposerImpl.updateRememberedValue(composerImpl, handler);
        }
        return (Function0) handler;
    }

    public static final void fileActionsContent(GroupComposer composer, Modifier modifier, AnalyticsScreen target, FileActionOptions fileActionOptions, String cid, Function0 voidCallback, Function0 firstCallback,
            Function0 secondCallback, int i, int i2, boolean z, boolean z2) {
        String resolvedCid = cid;
        Function0 copyAction = firstCallback;
        Function0 secondAction = secondCallback;
        Modifier modifierValue = modifier;
        AnalyticsScreen targetValue = target;
        // 1 only when the two arguments are the identical reference, otherwise 0. This value is
        // passed to every endGroup and fileActionItem call below and to ActionMenuHost.
        int sameFlag = RuntimeHelpers.isSameObject(fileActionOptions, voidCallback) ? 1 : 0;
        composer.startRestartGroup(46585531);
        int dirty;
        // Slots whose bits are already set in i are taken from the caller as given. Only empty
        // slots are filled by asking the composer.
        if ((i & 6) == 0) {
            dirty = BrowserHelpers.instanceFlagsSlot0(composer, fileActionOptions) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= DirtyFlags.booleanFlagsSlot1(composer, z);
        }
        if ((i & 0x180) == 0) {
            dirty |= BrowserHelpers.instanceFlagsSlot2(composer, voidCallback);
        }
        // Omitted arguments mark their slot as static
        int cidDefault = i2 & 8;
        if (cidDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFlagsSlot3(composer, cid);
        }
        int z2Default = i2 & 0x10;
        if (z2Default != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= DirtyFlags.booleanFlagsSlot4(composer, z2);
        }
        int firstDefault = i2 & 0x20;
        // Starts as the full 0x30000 slot value used when the argument is omitted. The value is
        // replaced only when the slot must be computed.
        int firstBits = 196608;
        if (firstDefault == 0) {
            if ((i & 0x30000) == 0) {
                firstBits = DirtyFlags.changedFlagsSlot5(composer, firstCallback);
                dirty |= firstBits;
            }
        } else {
            dirty |= firstBits;
        }
        int secondDefault = i2 & 0x40;
        int secondBits = 1572864;
        if (secondDefault == 0) {
            if ((i & 0x180000) == 0) {
                secondBits = DirtyFlags.changedFlagsSlot6(composer, secondCallback);
                dirty |= secondBits;
            }
        } else {
            dirty |= secondBits;
        }
        int modifierDefault = i2 & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((i & 0xc00000) == 0) {
                modifierBits = DirtyFlags.changedFlagsSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int targetDefault = i2 & 0x100;
        int targetBits = 100663296;
        if (targetDefault == 0) {
            if ((i & 0x6000000) == 0) {
                // The enum is compared by its ordinal rather than by identity. A change stores
                // 0x4000000 in slot 8 and no change stores 0x2000000, which later checks compare
                // against 67108864.
                boolean ordinalChanged = composer.changed(BrowserHelpers.ordinalOrMinusOne(target));
                targetBits = 33554432;
                if (ordinalChanged) {
                    targetBits = 67108864;
                }
                dirty |= targetBits;
            }
        } else {
            dirty |= targetBits;
        }
        boolean alwaysTrue = true;
        // 38347922 is 0x2492492. The masked dirty value equals it only when bit 0 is clear and the
        // middle bit of each of the nine three-bit slots is set. That comparison is passed to
        // shouldCompose; otherwise the whole body is skipped.
        if (RecomposeHelpers.shouldCompose(composer, dirty, MessagingHelpers2.notEqual(0x2492493 & dirty, 38347922))) {
            // Defaults are resolved only inside the composing branch. The restart lambda still
            // receives the original i2, so omitted arguments are resolved again on every restart.
            if (cidDefault != 0) {
                resolvedCid = null;
            }
            z2 = MiscUtils.boolIfZero(z2Default, z2);
            if (firstDefault != 0) {
                copyAction = null;
            }
            if (secondDefault != 0) {
                GroupComposerImpl defaultsComposer = (GroupComposerImpl) composer;
                Object defaultAction = GroupComposerImpl.rememberedValue(defaultsComposer);
                // The default second action is itself remembered, so an omitted argument keeps the
                // same lambda across recompositions instead of getting a new one each time.
                secondAction = (Function0) (defaultAction == ComposerEmpty.value ? DefaultLambdas.rememberDefault(defaultsComposer, 98) : defaultAction);
            }
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (targetDefault != 0) {
                targetValue = AnalyticsScreen.UNKNOWN;
            }
            CompositionKey repoKey = repositoryKey;
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            HatchFileActionRepository repository = (HatchFileActionRepository) ComposeHelpers.getResultFromState(composerImpl, repoKey);
            Object ownerValue = RememberHelpers.resolveOpaqueValue(composerImpl);
            Object context = ComposeHelpers.getResultFromState(composerImpl, AndroidCompositionLocals_androidKt.getLocalContext());
            Object actionHost = ComposeHelpers.getResultFromState(composerImpl, ActionHostLocal.value);
            Object scopeCandidate = GroupComposerImpl.rememberedValue(composerImpl);
            Object empty = ComposerEmpty.value;
            Object coroutineScope = BrowserHelpers.rememberOrElse(composer, composerImpl, scopeCandidate, empty, scopeCandidate);
            String detailText = StringResources.resolveString(composer, 2132025054);
            String actionText = StringResources.resolveString(composer, 2132025055);
            String linkMessage = StringResources.resolveString(composer, 2132025050);
            Object eventLogger = ComposeHelpers.getResultFromState(composerImpl, EventLoggerLocal.value);
            boolean loggerChanged = composer.changedInstance(eventLogger);
            int targetDirty = dirty & 0xe000000;
            // The logger lambda captures targetValue, so it is rebuilt when the logger instance
            // changes or when slot 8 holds the changed pattern 67108864 set for the target.
            boolean loggerInvalid = loggerChanged | CollectionFactory.isEqualTo(targetDirty, 67108864);
            Object rememberedLogger = GroupComposerImpl.rememberedValue(composerImpl);
            Function1 logEvent = (Function1) (loggerInvalid || rememberedLogger == empty ? LoggerLambda.create(composerImpl, eventLogger, targetValue, 100) : rememberedLogger);
            // The session state is collected here and passed as a key of the effect below, so a
            // new session value re-keys that effect.
            Object sessionState = StateCollectors.collectAsState(composer, repository.sessionKey);
            boolean repositoryChanged = composer.changedInstance(repository);
            // Slot 0 belongs to fileActionOptions. The invalidation checks below treat
            // optionsDirty equal to 4 as "options changed".
            int optionsDirty = dirty & 0xe;
            boolean effectInvalid = repositoryChanged | BrowserHelpers.changedIntFlagBit1(optionsDirty) | LayoutHelpers.changedLambdaFlag(dirty);
            Object rememberedEffect = GroupComposerImpl.rememberedValue(composerImpl);
            // The effect lambda captures secondAction, repository and fileActionOptions and is
            // keyed on repository, sessionState and fileActionOptions. An omitted secondAction
            // therefore runs the remembered default.
            EffectHelpers.registerEffect(composer, effectInvalid || rememberedEffect == empty ? EffectLambda.create(composerImpl, secondAction, repository, fileActionOptions, 49) : rememberedEffect, repository, sessionState, fileActionOptions);
            // One result state is shared by the octet-stream result callback and the download
            // lambda that starts the launcher.
            Object resultState = LayoutHelpers.rememberState(composerImpl, empty);
            MimeType mimeType = new MimeType("application/octet-stream");
            boolean resultInvalid = BrowserHelpers.changedStablePair(composer, actionText, detailText, LayoutHelpers.changedMixedD(composer, repository, actionHost, context, composer.changedInstance(coroutineScope)));
            Object resultCallback = GroupComposerImpl.rememberedValue(composerImpl);
            if (resultInvalid || resultCallback == empty) {
                resultCallback = new DocumentResultLambda(context, repository, coroutineScope, actionHost, resultState, actionText, detailText, 1);
                GroupComposerImpl.recordValue(composerImpl, resultCallback);
            }
            ResultLauncher launcher = ResultLaunchers.rememberLauncher(mimeType, composer, (Function1) resultCallback);
            // The download lambda is rebuilt when the launcher, strings, scope, repository, host
            // or context change, or when the options slot reports 4.
            boolean downloadInvalid = LayoutHelpers.changedMixedF(composer, coroutineScope, repository, actionText, RecomposeHelpers.orChangedObject(composer, detailText, LayoutHelpers.changedMixedD(composer, launcher, actionHost, context, CollectionFactory.isEqualTo(optionsDirty, 4))));
            Object rememberedDownload = GroupComposerImpl.rememberedValue(composerImpl);
            if (downloadInvalid || rememberedDownload == empty) {
                rememberedDownload = new FileDownloadLambda(context, launcher, resultState, actionHost, repository, fileActionOptions, coroutineScope, detailText, actionText, 3);
                GroupComposerImpl.recordValue(composerImpl, rememberedDownload);
            }
            Function1 downloadAction = (Function1) rememberedDownload;
            boolean openInvalid = LayoutHelpers.changedMixedF(composer, context, actionHost, detailText, BrowserHelpers.changedInstancePair(composer, coroutineScope, repository) | CollectionFactory.isEqualTo(optionsDirty, 4));
            Object rememberedOpen = GroupComposerImpl.rememberedValue(composerImpl);
            if (openInvalid || rememberedOpen == empty) {
                rememberedOpen = new FileOpenLambda(context, actionHost, repository, fileActionOptions, coroutineScope, detailText, 2);
                GroupComposerImpl.recordValue(composerImpl, rememberedOpen);
            }
            Function1 openAction = (Function1) rememberedOpen;
            // This group wraps the whole list build and is closed only after ListCopier2.build,
            // which keeps the inner branch groups nested inside one stable parent.
            composer.startReplaceableGroup(1819120210);
            // Builds the list of action items shown in the menu
            ListBuilder actions = ListCopier2.create();
            // The open item is left out only for an owner whose repository display name is not
            // blank. Each branch still opens and closes its own keyed group, so the remembered
            // slots of one branch are never read by the other.
            if (fileActionOptions.isOwner() && !StringHelpers.isBlank(repository.displayName)) {
                composer.startReplaceableGroup(1193908185);
                GroupComposerImpl.endGroup(composerImpl, sameFlag != 0);
            } else {
                composer.startReplaceableGroup(1978159139);
                String openLabel = StringResources.resolveString(composer, 2132025032);
                boolean logChanged = composer.changed(logEvent);
                boolean openItemInvalid = DirtyFlags.combineFlagsABC(composer, ownerValue, openAction, CollectionFactory.isEqualTo(optionsDirty, 4) | logChanged);
                Object openClick = GroupComposerImpl.rememberedValue(composerImpl);
                if (openItemInvalid || openClick == empty) {
                    openClick = ClickLambda.create(ownerValue, openAction, logEvent, fileActionOptions, 34);
                    GroupComposerImpl.recordValue(composerImpl, openClick);
                }
                Function0 onOpen = (Function0) openClick;
                actions.add(fileActionItem(composer, ImageFactory.painterFor(composer, FileTypeValue.OPEN), fileActionOptions, openLabel, onOpen, optionsDirty | 0x1000, 16, sameFlag != 0));
                GroupComposerImpl.endGroup(composerImpl, sameFlag != 0);
            }
            // The copy item appears only when a copy action was supplied. Its label resource
            // depends on z2, which was resolved above.
            if (copyAction == null) {
                composer.startReplaceableGroup(1193936363);
            } else {
                composer.startReplaceableGroup(1193936364);
                String copyLabel = StringResources.resolveString(composer, z2 ? 2132019326 : 2132019323);
                actions.add(fileActionItem(composer, ImageFactory.painterFor(composer, FileTypeValue.COPY), fileActionOptions, copyLabel, copyAction, optionsDirty | 0x1000, 16, sameFlag != 0));
            }
            GroupComposerImpl.endGroup(composerImpl, sameFlag != 0);
            // The link item appears only when a cid is present. Its click lambda captures the cid,
            // the link message and the logger, and is rebuilt when any of them or the other
            // captured values change.
            if (resolvedCid == null) {
                composer.startReplaceableGroup(1194292894);
            } else {
                composer.startReplaceableGroup(1194292895);
                String shareLabel = StringResources.resolveString(composer, 2132021661);
                boolean linkInvalid = RecomposeHelpers.orChangedObject(composer, detailText, LayoutHelpers.changedMixedF(composer, actionHost, context, linkMessage, LayoutHelpers.changedMixedF(composer, coroutineScope, repository, resolvedCid, composer.changed(logEvent))));
                Object linkClick = GroupComposerImpl.rememberedValue(composerImpl);
                if (linkInvalid || linkClick == empty) {
                    linkClick = new FileLinkLambda(context, actionHost, repository, logEvent, coroutineScope, resolvedCid, linkMessage, detailText, 1);
                    GroupComposerImpl.recordValue(composerImpl, linkClick);
                }
                Function0 onLink = (Function0) linkClick;
                actions.add(fileActionItem(composer, ImageFactory.painterFor(composer, FileTypeValue.LINK), fileActionOptions, shareLabel, onLink, optionsDirty | 0x1000, 16, sameFlag != 0));
            }
            GroupComposerImpl.endGroup(composerImpl, sameFlag != 0);
            boolean optionsFlag;
            String primaryLabel;
            Function0 primaryClick;
            FileTypeValue primaryIcon;
            // Exactly one of the preview or details items is always added. The preview item wraps
            // downloadAction and the details item wraps openAction, each paired with the logger
            // under a distinct trailing number.
            if (fileActionOptions.isPreview()) {
                composer.startReplaceableGroup(1978211277);
                optionsFlag = false;
                primaryLabel = StringResources.resolveString(composer, 2132025029);
                boolean previewInvalid = BrowserHelpers.changedEither(composer, logEvent, downloadAction);
                Object previewClick = GroupComposerImpl.rememberedValue(composerImpl);
                if (previewInvalid || previewClick == empty) {
                    previewClick = new ActionPairLambda(logEvent, downloadAction, 165);
                    GroupComposerImpl.recordValue(composerImpl, previewClick);
                }
                primaryClick = (Function0) previewClick;
                primaryIcon = FileTypeValue.PREVIEW;
            } else {
                composer.startReplaceableGroup(1978224249);
                optionsFlag = false;
                primaryLabel = StringResources.resolveString(composer, 2132025031);
                boolean detailsInvalid = BrowserHelpers.changedEither(composer, logEvent, openAction);
                Object detailsClick = GroupComposerImpl.rememberedValue(composerImpl);
                if (detailsInvalid || detailsClick == empty) {
                    detailsClick = new ActionPairLambda(logEvent, openAction, 166);
                    GroupComposerImpl.recordValue(composerImpl, detailsClick);
                }
                primaryClick = (Function0) detailsClick;
                primaryIcon = FileTypeValue.DETAILS;
            }
            Painter primaryPainter = ImageFactory.painterFor(composer, primaryIcon);
            // Computed once and reused for the edit and delete items; the share item builds its
            // own flags below.
            int itemDirty = optionsDirty | 0x1000;
            actions.add(fileActionItem(composer, primaryPainter, fileActionOptions, primaryLabel, primaryClick, itemDirty, 16, sameFlag != 0));
            GroupComposerImpl.endGroup(composerImpl, sameFlag != 0);
            // The edit item is added when the file is a preview or is editable. The delete item
            // below is added only for non-preview files, so a preview shows edit but never delete.
            if (!fileActionOptions.isPreview() && !fileActionOptions.isEditable()) {
                composer.startReplaceableGroup(1196192761);
            } else {
                composer.startReplaceableGroup(1978237733);
                String editLabel = StringResources.resolveString(composer, 2132025030);
                boolean editInvalid = BrowserHelpers.changedEither(composer, logEvent, downloadAction);
                Object editClick = GroupComposerImpl.rememberedValue(composerImpl);
                if (editInvalid || editClick == empty) {
                    editClick = new ActionPairLambda(logEvent, downloadAction, 167);
                    GroupComposerImpl.recordValue(composerImpl, editClick);
                }
                Function0 onEdit = (Function0) editClick;
                actions.add(fileActionItem(composer, ImageFactory.painterFor(composer, FileTypeValue.EDIT), fileActionOptions, editLabel, onEdit, itemDirty, 16, sameFlag != 0));
            }
            GroupComposerImpl.endGroup(composerImpl, sameFlag != 0);
            if (!fileActionOptions.isPreview()) {
                composer.startReplaceableGroup(1978250950);
                String deleteLabel = StringResources.resolveString(composer, 2132039810);
                boolean deleteInvalid = BrowserHelpers.changedEither(composer, logEvent, downloadAction);
                Object deleteClick = GroupComposerImpl.rememberedValue(composerImpl);
                if (deleteInvalid || deleteClick == empty) {
                    deleteClick = new ActionPairLambda(logEvent, downloadAction, 168);
                    GroupComposerImpl.recordValue(composerImpl, deleteClick);
                }
                Function0 onDelete = (Function0) deleteClick;
                actions.add(fileActionItem(composer, ImageFactory.painterFor(composer, FileTypeValue.DELETE), fileActionOptions, deleteLabel, onDelete, itemDirty, 16, sameFlag != 0));
            } else {
                composer.startReplaceableGroup(1196603449);
            }
            GroupComposerImpl.endGroup(composerImpl, sameFlag != 0);
            if (fileActionOptions.isShared) {
                composer.startReplaceableGroup(1978264387);
                String shareItemLabel = StringResources.resolveString(composer, 2132039809);
                // The share click captures targetValue as well as the owner and the logger. It is
                // therefore also rebuilt when the target slot reports 67108864, besides when the
                // options slot is 4.
                boolean shareInvalid = ComposeHelpers.changedBothInstance(composer, logEvent, ownerValue) | (optionsDirty == 4 ? true : optionsFlag) | (targetDirty != 67108864 ? false : alwaysTrue);
                Object shareClick = GroupComposerImpl.rememberedValue(composerImpl);
                if (shareInvalid || shareClick == empty) {
                    shareClick = ClickLambda.create(targetValue, ownerValue, logEvent, fileActionOptions, 35);
                    GroupComposerImpl.recordValue(composerImpl, shareClick);
                }
                Function0 onShare = (Function0) shareClick;
                // Unlike the other items, this call passes sameFlag as i2 and true as z, and sets
                // 0x6000 in i, which removes enabled from the item's rebuild check.
                actions.add(fileActionItem(composer, ImageFactory.painterFor(composer, FileTypeValue.SHARE), fileActionOptions, shareItemLabel, onShare, 0x1000 | (optionsDirty | 0x6000), sameFlag, true));
            } else {
                composer.startReplaceableGroup(1197140121);
            }
            GroupComposerImpl.endGroup(composerImpl, sameFlag != 0);
            // The built copy is compared with composer.changed, and a new ImmutableList is
            // registered only when that comparison reports a change or the slot is empty.
            List actionsCopy = ListCopier2.build(actions);
            GroupComposerImpl.endGroup(composerImpl, sameFlag != 0);
            boolean listChanged = composer.changed(actionsCopy);
            Object rememberedList = GroupComposerImpl.rememberedValue(composerImpl);
            ImmutableList itemState = (ImmutableList) (listChanged || rememberedList == empty ? RememberHelpers.createAndRegisterList(composerImpl, actionsCopy) : rememberedList);
            // Packs 0 and 8 into one long, which is passed to ActionMenuHost as the content
            // padding.
            long contentPadding = HatchBridgeKt.packFloatPair(0.0F, 8.0F);
            int shiftedDirty = dirty >> 3;
            // dirty >> 3 moves the slot bits of z (0x30) and voidCallback (0x180) down one slot to
            // 0x6 and 0x30. dirty >> 12 moves the modifier bits (0xc00000) to 0xc00. The other
            // flags passed are the constants 0x6000 and 8 << 6.
            ActionMenuKt.ActionMenuHost(composer, modifierValue, voidCallback, itemState, shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x6000) | 8 << 6 | dirty >> 12 & 0x1c00, sameFlag, contentPadding, z);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The lambda receives the resolved values together with the unchanged i and i2, so a
            // restart replays the same default handling.
            RecomposeHelpers.updateScope(scopeUpdateScope, new FileActionsRestartLambda(modifierValue, targetValue, fileActionOptions, resolvedCid, voidCallback, copyAction, secondAction, i, i2, z, z2));
        }
    }

    public static final void fileDeleteDialog(GroupComposer composer, Modifier modifier, HatchFileDeleteDialogKey key, int i, int i2) {
        Modifier modifierValue = modifier;
        composer.startRestartGroup(327540655);
        int dirty;
        if ((i & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, key) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        if (RecomposeHelpers.shouldCompose(composer, dirty, EffectHelpers.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            CompositionKey repoKey = repositoryKey;
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            Object fileActionRepository = ComposeHelpers.getResultFromState(composerImpl, repoKey);
            Object ownerValue = RememberHelpers.resolveOpaqueValue(composerImpl);
            Object context = ComposeHelpers.getResultFromState(composerImpl, AndroidCompositionLocals_androidKt.getLocalContext());
            Object actionHost = ComposeHelpers.getResultFromState(composerImpl, ActionHostLocal.value);
            String detailText = StringResources.resolveString(composer, 2132025054);
            Object coroutineScope = DirtyFlags.rememberScope(composerImpl);
            // Finds the screen whose value matches the dialog's origin
            Iterator iterator = AnalyticsScreen.entries.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Preconditions2.areEqual(((AnalyticsScreen) candidate).value, key.origin));
            AnalyticsScreen screen = (AnalyticsScreen) candidate;
            if (screen == null) {
                screen = AnalyticsScreen.UNKNOWN;
            }
            boolean dismissInvalid = RecomposeHelpers.orChangedObjectX(composer, ownerValue, BrowserHelpers.changedEnumFlag(composer, screen, composer.changedInstance(coroutineScope)));
            Object cachedValue = GroupComposerImpl.rememberedValue(composerImpl);
            // The dismiss lambda is rebuilt when the owner, the screen or the scope changes. It is
            // shared by the dialog's dismiss slot and the content lambda, so both close the dialog
            // the same way.
            Function0 onDismiss = (Function0) (dismissInvalid || cachedValue == ComposerEmpty.value ? DismissLambda.createAndRegister(composerImpl, coroutineScope, screen, ownerValue, 88) : cachedValue);
            // The title is formatted with the file name from the key. The content lambda captures
            // the repository, key, screen, host and dismiss handler needed to carry out the
            // delete.
            ConfirmDialogKt.ConfirmDialog(composer, modifierValue, StringResources.resolveFormattedString(composer, key.fileName, 2132025052), StringResources.resolveString(composer, 2132025051), onDismiss, null,
                    ComposableHelpers.composableLambda(composer, new DeleteDialogContentLambda(context, coroutineScope, screen, actionHost, fileActionRepository, key, ownerValue, onDismiss, detailText, 1), 77807546),
                    dirty << 6 & 0x1c00 | 0x30000, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            RecomposeHelpers.updateScope(scopeUpdateScope, RestartLambdas.create(key, modifierValue, i, i2, 102));
        }
    }

    public static final void handleFileActions(GroupComposer composer, HatchFileActionRepository repository, SuspendFunction2 onAddGroupMessage, int i) {
        // Both arguments are checked before any group is opened, so a null argument fails before
        // the composer state is touched.
        Preconditions2.checkNotNullParam(repository);
        Preconditions2.checkNotNullSecondParam(onAddGroupMessage);
        composer.startRestartGroup(531531562);
        int dirty;
        if ((i & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, repository) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= BrowserHelpers.instanceFlag1(composer, onAddGroupMessage);
        }
        // 0x13 covers bit 0 and the middle bits of slots 0 and 1. The masked value equals 18 only
        // when bit 0 is clear and both middle bits are set.
        if (RecomposeHelpers.shouldCompose(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x13, 18))) {
            // Receives repositoryKey together with the repository, the same key the other
            // composables here use to read the repository.
            DirtyFlags.composeFileActionEffects(composer, repositoryKey, repository, onAddGroupMessage, dirty);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            RestartScopes.scheduleRestart(i, 18, repository, onAddGroupMessage, scopeUpdateScope);
        }
    }
}
