/*
 * Builds the Compose UI for a library of files and spaces: the top-level screen, one card per item
 * with its thumbnail or preview, the item and sort menus, the view-mode tabs, an empty-state
 * message, and small helpers for parameter maps, menu entries and event logging. LibraryScreen
 * reads the repository from a composition local, collects its state, and starts keyed effects for
 * refresh events, messages, scroll restoration and loading before it hands top-bar and list
 * content to the scaffold. Cards compose ItemPreview, which falls back to ItemThumbnail; the
 * thumbnail tries a themed file icon, then a remote image, then a remote icon, then a placeholder.
 * Each UI composable opens a restart group, builds a dirty mask from the caller's $changed bits,
 * then either composes or skips, and registers a lambda that reruns it with the same arguments.
 * Menus are lists of ActionMenuItem values cached by rememberMenuItem and passed to ActionMenu as
 * an ImmutableList.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Result;
import kotlinx.collections.immutable.ImmutableList;
import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static members and no fields, so every composable takes its composer as an explicit
 * argument and keeps all of its state in that composer's slot table.
 */
public abstract class LibraryScreenKt {
    /**
     * Returns an ActionMenuItem cached in the composer's current slot and rebuilds it only when
     * label, icon, badge, destructive or dividerAbove counts as changed, or when the slot is still
     * EMPTY. Bits 4, 8, 0x10 and 0x20 of defaults replace icon, badge, destructive and
     * dividerAbove with their defaults. For example menuItem passes 56 (8 | 0x10 | 0x20), so the
     * badge becomes null and both booleans come from BooleanDefaults, while the icon it was given
     * is kept. Because the item sits in one positional slot, calls must happen in the same order
     * on every composition.
     */
    public static final ActionMenuItem rememberMenuItem(ComposeContext composer, IconSpec icon, Boolean badge, String label,
            Function0 onClick, int changed, int defaults, boolean checked1, boolean checked2) {
        Preconditions2.requireLabel(label);
        Preconditions2.requireCallback(onClick);
        if ((defaults & 4) != 0) {
            icon = null;
        }
        if ((defaults & 8) != 0) {
            badge = null;
        }
        int unchanged = 0;
        // checked1 and checked2 carry the caller's destructive and divider flags. When the
        // matching default bit is set, BooleanDefaults.unlessDefault chooses the value instead of
        // the caller.
        boolean destructive = BooleanDefaults.unlessDefault(defaults & 0x10, checked1);
        boolean dividerAbove = BooleanDefaults.unlessDefault(defaults & 0x20, checked2);
        // onClick goes into a remembered, updatable state. The item's handler is built over this
        // state and not over onClick, and onClick plays no part in the change check below.
        MutableState currentOnClick = UpdatedStates.rememberUpdated(composer, onClick);
        // Each parameter's $changed bits either already say "changed" or require a runtime comparison.
        int labelChanged;
        // Label bits sit in mask 0xe. XOR with 6 maps the settled codes 2, 4 and 6 to 4, 2 and 0,
        // so a result of at most 4 skips the runtime comparison, and among those only code 4
        // counts as changed. Any other code goes to composer.changed(label), which compares the
        // label with the stored value. For example, menuItem's changed value of 512 leaves 0 in
        // this mask, and 0 ^ 6 = 6 > 4 forces the comparison.
        if ((changed & 0xe ^ 6) <= 4 || !composer.changed(label)) {
            labelChanged = 0;
            if ((changed & 6) == 4) {
                labelChanged = 1;
            }
        } else {
            labelChanged = 1;
        }
        int iconChanged;
        // The icon uses mask 0x380, which is the label scheme shifted left by six. Codes 128, 256
        // and 384 skip the comparison, and 256 means changed. The 512 passed by menuItem and
        // SortMenu sets the top bit of this slot: 512 ^ 0x180 = 896 > 256, so for those callers
        // the icon is always compared at runtime.
        if ((changed & 0x380 ^ 0x180) <= 256 || !composer.changed(icon)) {
            iconChanged = 0;
            if ((changed & 0x180) == 256) {
                iconChanged = 1;
            }
        } else {
            iconChanged = 1;
        }
        int labelOrIconChanged = labelChanged | iconChanged;
        int badgeChanged;
        // The badge uses mask 0x1c00, the same scheme shifted by nine, so 0xc00 is the XOR base
        // and 2048 is its changed code.
        if ((changed & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(badge)) {
            badgeChanged = 0;
            if ((changed & 0xc00) == 2048) {
                badgeChanged = 1;
            }
        } else {
            badgeChanged = 1;
        }
        int partsChanged = labelOrIconChanged | badgeChanged;
        int destructiveChanged;
        // destructive uses mask 0xe000 with changed code 16384, and changedBoolean compares it as
        // a primitive boolean.
        if ((0xe000 & changed ^ 0x6000) <= 16384 || !composer.changedBoolean(destructive)) {
            destructiveChanged = 0;
            if ((changed & 0x6000) == 16384) {
                destructiveChanged = 1;
            }
        } else {
            destructiveChanged = 1;
        }
        // dividerAbove uses mask 0x70000 with changed code 131072. The trash entry in ItemMenu
        // passes 0x36000, whose 0x6000 and 0x30000 parts are the settled-unchanged codes in the
        // destructive and divider slots (each XORs to 0 and equals neither changed code), so its
        // constant true flags never force a rebuild.
        int anyChanged = partsChanged | destructiveChanged
                | ((0x70000 & changed ^ 0x30000) > 131072 && composer.changedBoolean(dividerAbove)
                        || (changed & 0x30000) == 131072 ? 1 : unchanged);
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        Object cached = ComposeContextImpl.rememberedValue(composerImpl);
        // On first composition the slot is EMPTY, so an item is always built; later passes reuse
        // the cached item until one of the compared inputs changes.
        if (anyChanged != 0 || cached == ComposeContextDefaults.EMPTY) {
            // The handler wraps currentOnClick, so a cached item that is reused still reaches
            // whatever onClick the latest composition stored in that state.
            ChatDispatchLambda clickHandler = ChatDispatchLambda.create(currentOnClick, 125);
            ActionMenuItem item = new ActionMenuItem();
            cached = item;
            item.label = label;
            item.onClick = clickHandler;
            item.icon = icon;
            // The Boolean badge is stored as selected. SortMenu passes the result of its equality
            // checks here to mark the active choice, and null means no badge at all.
            item.selected = badge;
            item.destructive = destructive;
            item.dividerAbove = dividerAbove;
            // This volatile write comes after every field store, so under the Java memory model
            // those stores happen-before any later read of the same volatile, ahead of caching the
            // item.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComposeContextImpl.cacheValue(composerImpl, cached);
        }
        return (ActionMenuItem) cached;
    }

    /**
     * Shorthand for an entry that has an icon, no badge, and default destructive and divider
     * flags. defaults 56 = 8 | 0x10 | 0x20, and changed 512 forces a runtime comparison of the
     * icon while leaving label, badge and the boolean slots uncertain, so they are compared too.
     */
    public static final ActionMenuItem menuItem(ComposeContext composer, IconSpec icon, String label, Function0 onClick) {
        return rememberMenuItem(composer, icon, null, label, onClick, 512, 56, false, false);
    }

    /**
     * Builds a parameter map for an item. ITEM_TYPE is "space" when the type equals SPACE and
     * "file" otherwise, and only files also get FILE_TYPE. For example, a file with extension
     * "csv" gets FILE_TYPE "csv", while a file whose extension is null and whose path yields an
     * empty extension gets "html".
     */
    public static final ParamMapBuilder buildItemParams(LibraryItem item) {
        ParamMapBuilder params = CollectionFactory.newMapBuilder();
        String typeKey = ParamKey.ITEM_TYPE.value;
        boolean isSpace = BooleanUtils2.areEqual(item.type, IntConstants.SPACE);
        params.put(typeKey, isSpace ? "space" : "file");
        if (!isSpace) {
            String fileTypeKey = ParamKey.FILE_TYPE.value;
            String extension = item.extension;
            // An explicit extension wins, and only a null one is derived from the path. An
            // explicit empty extension therefore also ends up as "html".
            if (extension == null) {
                extension = StringUtils.fileExtension(item.path);
            }
            params.put(fileTypeKey, extension.length() == 0 ? "html" : extension);
        }
        return params.build();
    }

    /**
     * The top-level library screen. It reads the repository from the callbacks local, wires the
     * refresh, message, scroll and load effects, and hands top-bar and list content to the
     * scaffold. Modifier is the only slot; defaults bit 1 selects Modifier.Companion.
     */
    public static final void LibraryScreen(ComposeContext composer, Modifier modifier, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        // Opens the restart group that endRestartGroup closes at the end. Every branch in between
        // must leave the composer's groups balanced, or the slot table no longer lines up on the
        // next pass.
        composer.startRestartGroup(2068517456);
        // The modifier is the only parameter, in slot 0 (mask 6). With defaults bit 1 the slot is
        // marked settled (6). When the caller left it uncertain, changedParam0Bits compares the
        // modifier at runtime. Otherwise the caller's bits are used as given.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedParam0Bits(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // shouldCompose gets dirty and a flag built from its low two bits against 2. When it
        // returns false, the else branch calls skipToGroupEnd and the previous output stays, so
        // none of the state reads or effects below run on that pass.
        if (LayoutHelpers.shouldCompose(composer, dirty, IteratorUtil.differs(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal callbacksLocal = LibraryLocals.CALLBACKS;
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            // The repository is read from the callbacks local on every pass. Providing a different
            // SheetCallbacks therefore swaps the repository used by every effect and child below,
            // and the whole callbacks object is also passed to LibraryContent.
            SheetCallbacks callbacks = (SheetCallbacks) ComposeHelpers.getResultFromState(composerImpl, callbacksLocal);
            HatchLibraryRepository repository = callbacks.repository;
            // libraryState and actionState track the repository's uiState flow and the file-action
            // repository's actionState flow. Reading them during composition ties this scope to
            // their updates.
            StateOf libraryState = FlowStates.collectAsState(composer, repository.uiState);
            StateOf actionState = FlowStates.collectAsState(composer,
                    ((HatchFileActionRepository) ComposeHelpers.getResultFromState(composerImpl, FileActionsKt.LOCAL_FILE_ACTIONS)).actionState);
            Object scope = HatchChatUtils.currentScope(composerImpl);
            Object[] noInputs = new Object[0];
            Object rememberedCounter = ComposeContextImpl.rememberedValue(composerImpl);
            Object empty = ComposeContextDefaults.EMPTY;
            // refreshCount is a counter held through rememberSaveable with no inputs, so no input
            // change ever resets it. Its initial holder is created only when the raw slot is
            // EMPTY.
            MutableState refreshCount = (MutableState) UiHelpers2.rememberSaveable(composer,
                    rememberedCounter == empty ? HatchProviderLambda.remember(composerImpl, 119) : rememberedCounter, noInputs);
            // Each new value from LibraryEvents.REFRESH keys the launched effect, so every
            // distinct event restarts it with the events state and refreshCount. The effect block
            // itself is rebuilt only when either of those state objects changes.
            StateOf refreshEvents = FlowStates.collectAsState(composer, LibraryEvents.REFRESH);
            Object refreshValue = refreshEvents.getValue();
            boolean refreshChanged = ComposeHelpers.hasEitherValue(composer, refreshEvents, refreshCount);
            Object refreshEffect = ComposeContextImpl.rememberedValue(composerImpl);
            LayoutHelpers.launchedEffect(composer, refreshChanged || refreshEffect == empty
                    ? HatchTaggedLambda.remember(composerImpl, refreshEvents, refreshCount, 110) : refreshEffect, refreshValue);
            Object flagSlot = ComposeContextImpl.rememberedValue(composerImpl);
            // flag is remembered once, starting at false, and is shared by the top bar and the
            // list content, which both receive it.
            Object flag = HatchBridge.rememberFlag(composerImpl, flagSlot, empty, flagSlot, false);
            // listState is shared by the scroll effect, the load effect and LibraryContent, so
            // scrolling and loading act on the same list.
            LazyListState listState = LazyListStates.remember(composer, 0, 3);
            Object hostState = HatchBridge.rememberHostState(composer, composerImpl, empty);
            // The messages effect is keyed on six values: the repository, the Android context and
            // four localized strings. A change in any of them relaunches LibraryMessagesEffect.
            Object[] messageKeys = new Object[6];
            Context context = BrowserHelpers.getContext(composerImpl);
            MessagePresenter presenter = (MessagePresenter) ComposeHelpers.getResultFromState(composerImpl, ContextKey.PRESENTER);
            String doneText = StringResources.get(composer, 2132019329);
            String errorText = StringResources.get(composer, 2132019327);
            String pendingText = StringResources.get(composer, 2132019318);
            String actionText = StringResources.get(composer, 2132019319);
            messageKeys[0] = repository;
            messageKeys[1] = context;
            messageKeys[2] = doneText;
            messageKeys[3] = errorText;
            messageKeys[4] = pendingText;
            messageKeys[5] = actionText;
            // The block is rebuilt when the presenter, context, strings or repository instance
            // change. The presenter is in this rebuild check but not among the launch keys, so a
            // new presenter alone replaces the remembered block without a key change restarting a
            // running effect.
            boolean messagesChanged = UiHelpers2.changedTwoOrFlags(composer, presenter, context,
                    UiHelpers2.changedThreeOr(composer, actionText, errorText, doneText, composer.changedInstance(repository)),
                    composer.changed(pendingText));
            Object messagesEffect = ComposeContextImpl.rememberedValue(composerImpl);
            if (messagesChanged || messagesEffect == empty) {
                messagesEffect = new LibraryMessagesEffect(context, presenter, repository, actionText, errorText, doneText,
                        pendingText, null, 2);
                ComposeContextImpl.updateRememberedValue(composerImpl, messagesEffect);
            }
            Remember.launchedEffect(composer, (SuspendFunction2) messagesEffect, messageKeys);
            // listKey joins the current sort order's name and refreshCount's value with ':'. It
            // changes whenever the sort order changes or the counter's value changes.
            SortOrder sortOrder = StateOf.current(libraryState).sortOrder;
            int refreshNumber = MutableStates.A03(refreshCount);
            String listKey = TraceUtils.appendWithInt(":", BooleanUtils2.nameOf(sortOrder), refreshNumber);
            Object[] noKeys = new Object[0];
            boolean listKeyChanged = composer.changed(listKey);
            Object keySupplier = ComposeContextImpl.rememberedValue(composerImpl);
            // The supplier is rebuilt when listKey changes. Because rememberSaveable is called
            // with no inputs, savedKey keeps the value it first stored or restored, while listKey
            // moves on.
            if (listKeyChanged || keySupplier == empty) {
                keySupplier = new StringSupplier(listKey, 1);
                ComposeContextImpl.updateRememberedValue(composerImpl, keySupplier);
            }
            Object savedKey = UiHelpers2.rememberSaveable(composer, keySupplier, noKeys);
            boolean repositoryChanged = composer.changedInstance(repository);
            Object pickHandler = ComposeContextImpl.rememberedValue(composerImpl);
            // The picker receives the repository and a handler that is remembered per repository
            // instance, so the handler is recreated only when the repository object changes.
            FilePickerKt.FilePicker(composer, null, repository, (Function1) (repositoryChanged || pickHandler == empty
                    ? HatchDispatchFunction2.remember(composerImpl, repository, 131) : pickHandler), 8, 2);
            // The scroll block is rebuilt when savedKey, listKey or listState change, and it is
            // launched keyed on listKey. A sort change or a refresh therefore restarts it with the
            // current list state.
            boolean scrollChanged = UiHelpers2.changedAny3(composer, savedKey, listKey, listState);
            Object scrollEffect = ComposeContextImpl.rememberedValue(composerImpl);
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new HatchCoroutineBlock(savedKey, listState, listKey, null, 25);
                ComposeContextImpl.updateRememberedValue(composerImpl, scrollEffect);
            }
            LayoutHelpers.launchedEffectOn(composer, scrollEffect, listKey);
            // The load effect is keyed on listState, the refresh counter's value, the selected
            // space and the search query. Changing any one of them cancels the running load and
            // starts a new one. The block captures listState, repository and refreshCount, and it
            // is rebuilt only when one of those changes.
            Object[] loadKeys = {listState, MutableStates.A03(refreshCount), StateOf.current(libraryState).selectedSpace,
                    StateOf.current(libraryState).searchQuery};
            boolean loadChanged = BrowserHelpers.changedStablePair(composer, refreshCount, repository, composer.changed(listState));
            Object loadEffect = ComposeContextImpl.rememberedValue(composerImpl);
            if (loadChanged || loadEffect == empty) {
                loadEffect = HatchSuspendTask2.create(listState, repository, refreshCount, null, 32);
                ComposeContextImpl.updateRememberedValue(composerImpl, loadEffect);
            }
            LayoutHelpers.launchedEffectKeys(composer, loadEffect, loadKeys);
            String headerText = StringResources.get(composer, 2132025201);
            Object router = HatchMessageHelpers.currentRouter(composerImpl);
            String screenTitle = StringResources.get(composer, 2132025206);
            boolean scopeChanged = composer.changedInstance(scope);
            Object backAction = ComposeContextImpl.rememberedValue(composerImpl);
            // onBack is built over the current scope and rebuilt only when that scope instance
            // changes.
            Function0 onBack = (Function0) (scopeChanged || backAction == empty ? BackLambda.remember(composerImpl, scope, 12) : backAction);
            // The test tag is applied on top of the resolved modifier, so the caller's modifier
            // stays first in the chain and UI tests can find the screen root by its tag.
            Modifier taggedModifier = TestTagModifier.testTag(resolvedModifier, "hatch-library-screen");
            HatchChatUtils.touchLocal(composerImpl, EnvironmentLocals.FILE_ICONS);
            // The top bar gets repository, refreshCount, router, libraryState, flag and the header
            // text. The list content gets the same list state, counter and flag along with both
            // states, router, callbacks, repository and hostState. Each lambda is wrapped by
            // ComposableHelpers.create under its own fixed key.
            LibraryScaffoldKt.Scaffold(composer, taggedModifier, screenTitle, onBack,
                    ComposableHelpers.create(composer,
                            new TopBarContent(repository, refreshCount, router, libraryState, flag, headerText, 2), -1433402923),
                    ComposableHelpers.create(composer, new LibraryContent(1, listState, refreshCount, flag, libraryState,
                            actionState, router, callbacks, repository, hostState), -1797892717),
                    0.0F + 16.0F, 3072, 976);
        } else {
            // Skipping keeps the previous UI, and nothing above, such as state collection, effects
            // or scaffold content, runs on this pass.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this pass recorded nothing that can invalidate it.
        // Otherwise the attached lambda reruns the screen with the same modifier, changed and
        // defaults.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            IndexedDispatchLambda.attach(resolvedModifier, changed, restartScope, defaults, 46);
        }
    }

    /**
     * Shows either a spacer of height 120 (when showHint is true) or a centered, padded, full-size
     * column with an empty-state icon, a title and a body whose string resources depend on
     * recentImmersive. The slots are recentImmersive in 0xe, showHint in 0x70, and the modifier in
     * 0x380, with defaults bit 4 choosing Modifier.Companion. Both paths leave the labeled block,
     * so the restart scope is registered once, tagged 3 after the spacer and 4 after the column or
     * a skip.
     */
    public static final void EmptyLibraryMessage(ComposeContext composer, Modifier modifier, int changed, int defaults,
            boolean recentImmersive, boolean showHint) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(309857148);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBoolean0Bits(composer, recentImmersive) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HatchMessageHelpers.changedBoolean1Bits(composer, showHint);
        }
        // defaults bit 4 marks the modifier slot as settled (0x180), so a defaulted modifier is
        // never compared at runtime.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedParam2Bits(composer, modifier);
        }
        ScopeUpdateScope restartScope;
        int restartKind;
        done: {
            // 0x93 keeps bit 0 and the lowest code bit of each of the three slots. It equals 146
            // (2 | 16 | 128) only when bit 0 is clear and every slot holds a settled code with its
            // low bit set (2 or 6 in slot 0, 16 or 48 in slot 1, 128 or 384 in slot 2), which are
            // the codes rememberMenuItem also treats as unchanged.
            if (LayoutHelpers.shouldCompose(composer, dirty, IteratorUtil.differs(dirty & 0x93, 146))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                // With showHint set, only the spacer is emitted and the function leaves early. If
                // a restart scope exists it jumps to the shared registration with kind 3;
                // otherwise it returns at once.
                if (showHint) {
                    Boxing.Spacer(composer, Modifiers.height(HatchChatUtils.startGroupModifier(composer, resolvedModifier, 1069682738), 120.0F), 0, 0);
                    restartScope = HatchChatUtils.endGroupAndScope(composer, composer, false);
                    if (restartScope != null) {
                        restartKind = 3;
                        break done;
                    }
                    return;
                }
                // The column path opens a group under a different key from the spacer path.
                // Toggling showHint therefore replaces the other path's slots rather than reusing
                // them by position.
                ComposeContextImpl composerImpl = HatchChatUtils.startGroup(composer, 1069763462, false);
                Modifier paddedModifier = PaddingModifier.defaultPadding(LayoutHelpers.fillMaxSizeOf(resolvedModifier));
                HorizontalAlignment centerHorizontally = AlignmentTokens.CENTER_HORIZONTALLY;
                MeasurePolicy columnPolicy = MeasurePolicyFactory.column(Arrangements.center(), composer, centerHorizontally);
                int keyHash = ComposeHelpers.compositeKeyHash(composerImpl);
                CompositionLocalMap locals = ComposeContextImpl.currentLocals(composerImpl);
                Modifier materialized = ModifierCompositor.materialize(composer, paddedModifier);
                Function0 nodeFactory = ComposeCallbacks2.CONSTRUCTOR;
                // A node can only be emitted through an applier. With none, invalidApplier is
                // called and an exception is thrown before any node exists.
                if (composerImpl.applier == null) {
                    ComposableProvider.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                // The node is created first and then given its measure policy, locals,
                // materialized modifier and key hash, because the setters act on the node just
                // created.
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.setNodeProperties(composer, columnPolicy, locals, materialized, keyHash);
                IconSpec emptyIcon = IconPainterFactory.painter(composer, FileTypeValue.EMPTY_STATE);
                Modifier iconModifier = Modifiers.iconSize(Modifier.Companion);
                ProvidableCompositionLocal colorsLocal = EnvironmentLocals.COLORS;
                ImageComposable.render(composer, iconModifier, emptyIcon, BrowserEnvironment.secondary(composerImpl, colorsLocal));
                // recentImmersive selects the title resource, and the body below follows the same
                // choice, so the title and body always come from the same pair.
                String title = StringResources.get(composer, recentImmersive ? 2132026844 : 2132024471);
                ProvidableCompositionLocal typographyLocal = EnvironmentLocals.TYPOGRAPHY;
                IconModel titleStyle = BrowserEvents.titleStyle(composerImpl, typographyLocal);
                long secondaryColor = BrowserEnvironment.secondary(composerImpl, colorsLocal);
                // The title is drawn semi-bold in the secondary color, and the body that follows
                // uses the body style in the same secondary color.
                TextComposable.Text(composer, IconModel.withWeightAndColor(titleStyle, IntHolder.SEMI_BOLD, secondaryColor), title);
                String body = StringResources.get(composer, recentImmersive ? 2132026843 : 2132024470);
                TextComposable.Text(composer, IconModel.copyWithColor(BrowserEvents.bodyStyle(composerImpl, typographyLocal),
                        BrowserEnvironment.secondary(composerImpl, colorsLocal)), body);
                // endColumn closes the column. The value it returns becomes resolvedModifier,
                // which the restart lambda captures.
                resolvedModifier = UiHelpers2.endColumn(composerImpl, resolvedModifier);
            } else {
                composer.skipToGroupEnd();
            }
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            restartKind = 4;
        }
        // This is the single registration point for both exits. The restart lambda gets the
        // original arguments plus restartKind, which tells it which path ended the pass.
        LayoutHelpers.updateScope(restartScope, new EmptyMessageRestart(resolvedModifier, changed, defaults, restartKind, recentImmersive, showHint));
    }

    /**
     * Draws an icon-sized thumbnail for a library item. A file with an extension but no thumbnail
     * URL first tries the themed icon for its file kind and, when one resolves, draws it and
     * registers restart kind 45. Otherwise thumbnailUrl and iconUrl are normalized, and the first
     * usable one wins: the thumbnail image, then the remote icon tinted with the placeholder tint,
     * then a local placeholder icon. Each remote load gets an error callback built over its own
     * remembered flag, and a true flag skips that choice. The slots are item 0xe, repository 0x70,
     * and modifier 0x380 with defaults bit 4.
     */
    public static final void ItemThumbnail(ComposeContext composer, Modifier modifier, LibraryItem item,
            HatchLibraryRepository hatchLibraryRepository, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(253385685);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedParam0Bits(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.smallSizeFor(HatchBridge.changedRepository(composer, hatchLibraryRepository, changed) ? 1 : 0);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedParam2Bits(composer, modifier);
        }
        ScopeUpdateScope restartScope;
        int restartKind;
        done: {
            if (LayoutHelpers.shouldCompose(composer, dirty, IteratorUtil.differs(dirty & 0x93, 146))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                // Spaces, files with a null extension and files with a non-blank thumbnail URL all
                // skip the icon lookup. They open a replace group under the same key, so all three
                // share one slot layout.
                if (!BooleanUtils2.areEqual(item.type, IntConstants.SPACE)) {
                    String extension = item.extension;
                    if (extension != null) {
                        String thumbnailUrl = item.thumbnailUrl;
                        if (thumbnailUrl == null || StringUtils.isBlank(thumbnailUrl)) {
                            composer.startReplaceGroup(-1939312253);
                            // Maps the file extension to a file kind for the themed file icon.
                            Integer fileKind;
                            resolved: {
                                fallback: {
                                    String markdownName;
                                    markdown: {
                                        String imageName;
                                        image: {
                                            String spreadsheetName;
                                            spreadsheet: {
                                                String documentName;
                                                document: {
                                                    String htmlName;
                                                    html: {
                                                        String presentationName;
                                                        // The switch dispatches on hashCode and then
                                                        // confirms with equals, since different strings can
                                                        // share a hash. Each case records a candidate name
                                                        // and jumps to the check for its kind. For example,
                                                        // "jpeg" sets imageName and lands on the IMAGE
                                                        // check. The match is case-sensitive, so "JPG" falls
                                                        // to OTHER.
                                                        switch (extension.hashCode()) {
                                                            case 3479:
                                                                markdownName = "md";
                                                                break markdown;
                                                            case 97669:
                                                                imageName = "bmp";
                                                                break image;
                                                            case 98822:
                                                                spreadsheetName = "csv";
                                                                break spreadsheet;
                                                            case 99640:
                                                                documentName = "doc";
                                                                break document;
                                                            case 102340:
                                                                imageName = "gif";
                                                                break image;
                                                            case 103649:
                                                                htmlName = "htm";
                                                                break html;
                                                            case 104085:
                                                                imageName = "ico";
                                                                break image;
                                                            case 105441:
                                                                imageName = "jpg";
                                                                break image;
                                                            // pdf has no sibling names, so its equals check sits
                                                            // in the case itself and resolves straight to PDF.
                                                            case 110834:
                                                                if (extension.equals("pdf")) {
                                                                    fileKind = IntConstants.PDF;
                                                                    break resolved;
                                                                }
                                                                break fallback;
                                                            case 111145:
                                                                imageName = "png";
                                                                break image;
                                                            case 111220:
                                                                presentationName = "ppt";
                                                                break;
                                                            case 114276:
                                                                imageName = "svg";
                                                                break image;
                                                            case 118783:
                                                                spreadsheetName = "xls";
                                                                break spreadsheet;
                                                            case 3088960:
                                                                documentName = "docx";
                                                                break document;
                                                            case 3198679:
                                                                imageName = "heic";
                                                                break image;
                                                            case 3198682:
                                                                imageName = "heif";
                                                                break image;
                                                            case 3213227:
                                                                htmlName = "html";
                                                                break html;
                                                            case 3268712:
                                                                imageName = "jpeg";
                                                                break image;
                                                            case 3447940:
                                                                presentationName = "pptx";
                                                                break;
                                                            case 3645340:
                                                                imageName = "webp";
                                                                break image;
                                                            case 3682393:
                                                                spreadsheetName = "xlsx";
                                                                break spreadsheet;
                                                            case 246938863:
                                                                markdownName = "markdown";
                                                                break markdown;
                                                            default:
                                                                break fallback;
                                                        }
                                                        if (extension.equals(presentationName)) {
                                                            fileKind = IntConstants.PRESENTATION;
                                                            break resolved;
                                                        }
                                                        break fallback;
                                                    }
                                                    if (extension.equals(htmlName)) {
                                                        fileKind = IntConstants.HTML;
                                                        break resolved;
                                                    }
                                                    break fallback;
                                                }
                                                if (extension.equals(documentName)) {
                                                    fileKind = IntConstants.DOCUMENT;
                                                    break resolved;
                                                }
                                                break fallback;
                                            }
                                            if (extension.equals(spreadsheetName)) {
                                                fileKind = IntConstants.SPREADSHEET;
                                                break resolved;
                                            }
                                            break fallback;
                                        }
                                        if (extension.equals(imageName)) {
                                            fileKind = IntConstants.IMAGE;
                                            break resolved;
                                        }
                                        break fallback;
                                    }
                                    if (extension.equals(markdownName)) {
                                        fileKind = IntConstants.MARKDOWN;
                                        break resolved;
                                    }
                                }
                                // Reached on every miss: a hash with no case, or a case whose
                                // equals check fails.
                                fileKind = IntConstants.OTHER;
                            }
                            ProvidableCompositionLocal iconsLocal = EnvironmentLocals.FILE_ICONS;
                            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                            // The resolver may be absent, or it may have no icon for this kind. In
                            // either case the code falls through to the generic image path below
                            // rather than drawing nothing.
                            FileIconResolver iconResolver = ((TextFieldContext) ComposeHelpers.getResultFromState(composerImpl, iconsLocal)).fileIcons;
                            if (iconResolver != null) {
                                Integer iconRes = iconResolver.iconFor(fileKind);
                                if (iconRes != null) {
                                    IconSpec icon = Painters.painterResource(composer, iconRes, -1938590666);
                                    ImageComposable.Image(composer, Modifiers.iconSize(resolvedModifier), icon);
                                    // Exits early after the themed icon. The restart is registered
                                    // with kind 45, and none of the URL handling below runs.
                                    restartScope = HatchMessageHelpers.endAndScope(composer, composerImpl);
                                    if (restartScope != null) {
                                        restartKind = 45;
                                        break done;
                                    }
                                    return;
                                }
                            }
                            // The nested empty group is opened and closed at once. The outer
                            // replace group stays open and is closed together with the other
                            // branches' groups below.
                            composer.startReplaceGroup(-1938507059);
                            ComposeContextImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-1938503091);
                        }
                    } else {
                        composer.startReplaceGroup(-1938503091);
                    }
                } else {
                    composer.startReplaceGroup(-1938503091);
                }
                // Every branch arrives here with one replace group still open, and endGroupGet
                // closes it before the shared image path.
                ComposeContextImpl composerImpl = LayoutHelpers.endGroupGet(composer, false);
                String imageUrl = item.thumbnailUrl;
                if (imageUrl != null) {
                    // Thumbnail URLs that UriMatcher recognizes, and data:image/ URLs, are kept as
                    // given. Every other form is rewritten below.
                    Uri uri = Uri.parse(imageUrl);
                    Preconditions2.requireUri(uri);
                    if (UriMatcher.match(uri) == null && !imageUrl.startsWith("data:image/")) {
                        // A blank URL becomes null, so a whitespace-only thumbnail falls through
                        // to the icon or the placeholder.
                        boolean blank = StringUtils.isBlank(imageUrl);
                        String noUrl = null;
                        if (!blank) {
                            if (!imageUrl.startsWith("content://")) {
                                String localUrl;
                                // For relative paths, the part before '?' is turned into a media
                                // id and looked up locally. A missing id or a missing local URL
                                // yields null. When a local URL L exists, the original query is
                                // put back, so "a.png?v=3" becomes "L?v=3", and a path with no
                                // query becomes L alone.
                                if (!imageUrl.startsWith("http://") && !LayoutHelpers.isHttpsUrl(imageUrl)) {
                                    String mediaId = MediaPaths.INSTANCE.toMediaId(StringUtils.substringBefore(imageUrl, imageUrl, '?'), null);
                                    if (mediaId == null) {
                                        imageUrl = noUrl;
                                    } else {
                                        localUrl = HatchLibraryRepository.localMediaUrl(hatchLibraryRepository, mediaId);
                                        if (localUrl == null) {
                                            imageUrl = noUrl;
                                        } else {
                                            String query = StringUtils.substringAfter(imageUrl, "", '?');
                                            if (query.length() != 0) {
                                                noUrl = StringUtils2.join3(localUrl, "?", query);
                                                imageUrl = noUrl;
                                            } else {
                                                imageUrl = localUrl;
                                            }
                                        }
                                    }
                                } else {
                                    // Absolute http and https URLs are mapped to a local media URL
                                    // only when they contain "/media/raw/" and the id resolves;
                                    // otherwise the remote URL stays. Unlike the relative case,
                                    // the local URL here does not get the original query back.
                                    int rawIndex = StringUtils.indexOf(imageUrl, "/media/raw/", 0, false);
                                    if (rawIndex >= 0) {
                                        MediaPaths mediaPaths = MediaPaths.INSTANCE;
                                        // Skip past "/media/raw/".
                                        rawIndex += 11;
                                        // For a URL ending in /media/raw/abc?x=1, rawPath is
                                        // "abc?x=1", and the id is derived from the part before
                                        // '?', "abc".
                                        String rawPath = imageUrl.substring(rawIndex);
                                        String mediaId = mediaPaths.toMediaId(StringUtils.substringBefore(rawPath, rawPath, '?'), null);
                                        if (mediaId != null) {
                                            localUrl = HatchLibraryRepository.localMediaUrl(hatchLibraryRepository, mediaId);
                                            if (localUrl != null) {
                                                imageUrl = localUrl;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            imageUrl = noUrl;
                        }
                    }
                } else {
                    imageUrl = null;
                }
                String iconPath = item.iconUrl;
                String iconUrl;
                if (iconPath != null) {
                    // Icon URLs are trimmed first, so " /api/x " is handled as "/api/x", and an
                    // empty result becomes null.
                    iconUrl = IteratorUtil.trim(iconPath);
                    int length = iconUrl.length();
                    String apiUrl = null;
                    Object result = null;
                    if (length > 0) {
                        // http and https icon URLs are used as they are. Paths starting with api/
                        // or /api/ are resolved through the repository's network client, and any
                        // other form becomes null.
                        if (!iconUrl.startsWith("http://") && !LayoutHelpers.isHttpsUrl(iconUrl)) {
                            if (iconUrl.startsWith("api/") || iconUrl.startsWith("/api/")) {
                                Object attempt;
                                try {
                                    attempt = hatchLibraryRepository.networkClient.resolveUrl(StringUtils.concat("/", iconUrl));
                                } catch (Throwable e) {
                                    // A throw becomes a Result.Failure value, and the check below
                                    // maps that to null. Icon resolution therefore cannot raise an
                                    // exception out of composition; it only loses the icon.
                                    attempt = IteratorUtil.failure(e);
                                }
                                if (!(attempt instanceof Result.Failure)) {
                                    result = attempt;
                                }
                                apiUrl = (String) result;
                                result = apiUrl;
                            }
                            iconUrl = apiUrl;
                        }
                    } else {
                        iconUrl = apiUrl;
                    }
                } else {
                    iconUrl = null;
                }
                // Each failure flag is keyed on its own URL. A new URL recreates the flag as
                // false, so an item whose URL changes gets a fresh attempt even after an earlier
                // failure.
                boolean imageUrlChanged = composer.changed(imageUrl);
                Object rememberedImageState = ComposeContextImpl.rememberedValue(composerImpl);
                MutableState imageFailed = (MutableState) (imageUrlChanged || rememberedImageState == ComposeContextDefaults.EMPTY
                        ? MutableStateFactory.create(composerImpl, false) : rememberedImageState);
                boolean iconUrlChanged = composer.changed(iconUrl);
                Object rememberedIconState = ComposeContextImpl.rememberedValue(composerImpl);
                MutableState iconFailed = (MutableState) (iconUrlChanged || rememberedIconState == ComposeContextDefaults.EMPTY
                        ? MutableStateFactory.create(composerImpl, false) : rememberedIconState);
                // The placeholder tint is read once and used both to tint the remote icon and to
                // draw the local placeholder icon.
                long placeholderTint = BrowserHelpers.getBrowserEnvironment(composerImpl).placeholderTint;
                Modifier boxModifier = Modifiers.iconSize(resolvedModifier);
                MeasurePolicy boxPolicy = Modifiers.boxPolicy(false);
                int keyHash = ComposeHelpers.compositeKeyHash(composerImpl);
                CompositionLocalMap locals = ComposeContextImpl.currentLocals(composerImpl);
                Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
                Function0 nodeFactory = ComposeCallbacks2.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    ComposableProvider.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.setNodeProperties(composer, boxPolicy, locals, materialized, keyHash);
                // Preference order: the thumbnail image while its flag is false, then the remote
                // icon while its flag is false, then the placeholder. For example, if the
                // thumbnail's flag becomes true and an icon URL exists, a later pass draws the
                // icon instead, and if that flag also becomes true, the placeholder is drawn.
                if (imageUrl != null && !MutableStates.A0Z(imageFailed)) {
                    composer.startReplaceGroup(625526906);
                    HatchMessageHelpers2 imageLoader = HatchMessageHelpers.imageLoader(composerImpl);
                    // The thumbnail is inset by 4 on every side and fitted, not cropped, inside
                    // the icon-sized box.
                    Modifier imageModifier = ModifierOps.inset(Modifiers.FILL_MAX_SIZE, 4.0F);
                    ScaleMode fit = ImagePlaceholder.FIT;
                    boolean failedChanged = composer.changed(imageFailed);
                    Object onErrorSlot = ComposeContextImpl.rememberedValue(composerImpl);
                    imageLoader.onComposeAction(composer, imageModifier, fit, imageUrl, null,
                            (Function0) (failedChanged || onErrorSlot == ComposeContextDefaults.EMPTY
                                    ? ChatDispatchLambda.remember(composerImpl, imageFailed, 119) : onErrorSlot),
                            null, 102460464, false, false, false);
                } else if (iconUrl != null && !MutableStates.A0Z(iconFailed)) {
                    composer.startReplaceGroup(625541228);
                    HatchMessageHelpers2 imageLoader = HatchMessageHelpers.imageLoader(composerImpl);
                    Modifier iconModifier = Modifiers.placeholderSize(Modifier.Companion);
                    Object layerSlot = ComposeContextImpl.rememberedValue(composerImpl);
                    Object empty = ComposeContextDefaults.EMPTY;
                    // The layer lambda is remembered once with no keys, while the tint lambda
                    // below is rebuilt whenever placeholderTint changes.
                    Modifier layeredModifier = ModifierSelector.withLayer(iconModifier,
                            layerSlot == empty ? HatchLambdaDispatcher.remember(composerImpl, 112) : layerSlot);
                    boolean tintChanged = composer.changedLong(placeholderTint);
                    Object tintSlot = ComposeContextImpl.rememberedValue(composerImpl);
                    if (tintChanged || tintSlot == empty) {
                        tintSlot = new TintLambda(placeholderTint, 11);
                        ComposeContextImpl.updateRememberedValue(composerImpl, tintSlot);
                    }
                    Modifier tintedModifier = ColorFilterModifiers.drawWith(layeredModifier, (Function1) tintSlot);
                    ScaleMode crop = ImagePlaceholder.CROP;
                    boolean iconFailedChanged = composer.changed(iconFailed);
                    Object onIconErrorSlot = ComposeContextImpl.rememberedValue(composerImpl);
                    imageLoader.onComposeAction(composer, tintedModifier, crop, iconUrl, null,
                            (Function0) (iconFailedChanged || onIconErrorSlot == empty
                                    ? ChatDispatchLambda.remember(composerImpl, iconFailed, 120) : onIconErrorSlot),
                            null, 102460464, false, false, false);
                } else {
                    composer.startReplaceGroup(625559971);
                    IconSpec placeholderIcon = IconPainterFactory.painter(composer, FileTypeValue.FILE_PLACEHOLDER);
                    ImageComposable.render(composer, Modifiers.placeholderSize(Modifier.Companion), placeholderIcon, placeholderTint);
                }
                // This closes the replace group of whichever branch ran, then the box.
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.skipToGroupEnd();
            }
            // A null scope means nothing in this pass needs a restart. Otherwise the restart is
            // registered with kind 46, the normal ending of this method.
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            restartKind = 46;
        }
        LayoutHelpers.updateScope(restartScope, new ThumbnailRestart(hatchLibraryRepository, item, resolvedModifier, changed, defaults, restartKind));
    }

    /**
     * Shows a preview image filling a box on the surface color when a preview URL can be built,
     * and otherwise an ItemThumbnail in the same box. With showFilename false no preview path is
     * used at all. With it true, spaces use only previewPath, while files fall back from
     * previewPath to path. The slots are item 0xe, repository 0x70, showFilename 0x380, and
     * modifier 0x1c00 with defaults bit 8.
     */
    public static final void ItemPreview(ComposeContext composer, Modifier modifier, LibraryItem item,
            HatchLibraryRepository hatchLibraryRepository, int changed, int defaults, boolean showFilename) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-553069372);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedParam0Bits(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.smallSizeFor(HatchBridge.changedRepository(composer, hatchLibraryRepository, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBoolean2Bits(composer, showFilename);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedParam3Bits(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, IteratorUtil.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            String previewUrl = null;
            String previewPath;
            if (!showFilename) {
                previewPath = null;
            } else {
                boolean isSpace = BooleanUtils2.areEqual(item.type, IntConstants.SPACE);
                previewPath = item.previewPath;
                if (!isSpace && previewPath == null) {
                    previewPath = item.path;
                }
            }
            // previewFailed is keyed on "<type name>:<path>" and on the chosen preview path, so
            // switching items or preview paths clears an earlier failure.
            boolean keyChanged = ComposeHelpers.hasEitherValue(composer,
                    StringUtils2.join3(ItemTypes.typeName(item.type), ":", item.path), previewPath);
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            Object rememberedState = ComposeContextImpl.rememberedValue(composerImpl);
            MutableState previewFailed = (MutableState) (keyChanged || rememberedState == ComposeContextDefaults.EMPTY
                    ? MutableStateFactory.create(composerImpl, false) : rememberedState);
            if (previewPath != null) {
                Object result;
                try {
                    // A throw or a Result.Failure from previewUrl becomes null, which shows the
                    // thumbnail instead of breaking composition.
                    result = hatchLibraryRepository.previewUrl(previewPath, true);
                } catch (Throwable e) {
                    result = IteratorUtil.failure(e);
                }
                previewUrl = (String) (result instanceof Result.Failure ? null : result);
            }
            Modifier boxModifier = Backgrounds.background(resolvedModifier, BrowserHelpers.getBrowserEnvironment(composerImpl).surface);
            MeasurePolicy boxPolicy = Modifiers.boxPolicy(false);
            int keyHash = ComposeHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap locals = ComposeContextImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 nodeFactory = ComposeCallbacks2.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposableProvider.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.setNodeProperties(composer, boxPolicy, locals, materialized, keyHash);
            // The remote image is fitted to the full box, and its error callback is built over
            // previewFailed, so a true flag switches this box to the thumbnail branch.
            if (previewUrl != null && !MutableStates.A0Z(previewFailed)) {
                composer.startReplaceGroup(-525925563);
                FillModifier fillModifier = Modifiers.FILL_MAX_SIZE;
                ScaleMode fit = ImagePlaceholder.FIT;
                boolean failedChanged = composer.changed(previewFailed);
                Object onErrorSlot = ComposeContextImpl.rememberedValue(composerImpl);
                Function0 onError = (Function0) (failedChanged || onErrorSlot == ComposeContextDefaults.EMPTY
                        ? ChatDispatchLambda.remember(composerImpl, previewFailed, 123) : onErrorSlot);
                RemoteImages.RemoteImage(composer, fillModifier, fit, HatchMessageHelpers.imageLoader(composerImpl), previewUrl, null, onError, 3504, 0);
            } else {
                composer.startReplaceGroup(-525715135);
                // The thumbnail takes the item and repository bits straight from dirty (dirty &
                // 0xe and dirty & 0x70), which lets it skip its own comparisons for unchanged
                // inputs. defaults 4 gives it Modifier.Companion, so it fills this box through the
                // box's own policy.
                ItemThumbnail(composer, null, item, hatchLibraryRepository, dirty & 0xe | 0x40 | dirty & 0x70, 4);
            }
            // endBox closes the box, and the value it returns becomes the modifier captured by the
            // restart lambda.
            resolvedModifier = LayoutHelpers.endBox(composerImpl, resolvedModifier, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new PreviewRestart(hatchLibraryRepository, resolvedModifier, item, changed, defaults, 17, showFilename));
        }
    }

    /**
     * Composes one library entry as a grid card or a list row, then an overlay box that holds its
     * menu: ItemMenu for spaces and ActionSheet for files. menuExpanded and anchorAtTop are shared
     * by the card click, the list row's more button and the overlay, and anchorAtTop decides
     * whether the overlay sits at the top end or the bottom end. The slots are item 0xe,
     * gridLayout 0x70, repository 0x380, onLongPress 0x1c00, and modifier 0xe000 with defaults bit
     * 0x10.
     */
    public static final void LibraryItemCard(ComposeContext composer, Modifier modifier, LibraryItem item,
            HatchLibraryRepository hatchLibraryRepository, Function0 onLongPress, int changed, int defaults, boolean gridLayout) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-1056734773);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedParam0Bits(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HatchMessageHelpers.changedBoolean1Bits(composer, gridLayout);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.mediumSizeFor(BrowserHelpers.changedRepositoryMasked(composer, hatchLibraryRepository, changed & 0x200) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedInstance3Bits(composer, onLongPress);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedParam4Bits(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, IteratorUtil.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Integer itemType = item.type;
            String itemPath;
            // Both flags are keyed on "<type name>:<path>". A card reused for another item
            // therefore starts with the menu closed and anchored at the bottom end.
            boolean menuKeyChanged = composer.changed(StringUtils2.join3(ItemTypes.typeName(itemType), ":", itemPath = item.path));
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            Object rememberedMenuState = ComposeContextImpl.rememberedValue(composerImpl);
            MutableState menuExpanded = (MutableState) (menuKeyChanged || rememberedMenuState == ComposeContextDefaults.EMPTY
                    ? MutableStateFactory.create(composerImpl, false) : rememberedMenuState);
            boolean anchorKeyChanged = composer.changed(StringUtils2.join3(ItemTypes.typeName(itemType), ":", itemPath));
            Object rememberedAnchorState = ComposeContextImpl.rememberedValue(composerImpl);
            MutableState anchorAtTop = (MutableState) (anchorKeyChanged || rememberedAnchorState == ComposeContextDefaults.EMPTY
                    ? MutableStateFactory.create(composerImpl, false) : rememberedAnchorState);
            Object router = HatchMessageHelpers.currentRouter(composerImpl);
            String title;
            // The title is formatted into a resource string, and in list mode the result is the
            // content description of the more icon.
            String moreDescription = StringResources.format(composer, title = item.title, 2132025200);
            String openLabel = StringResources.get(composer, 2132026850);
            boolean isSpace = BooleanUtils2.areEqual(itemType, IntConstants.SPACE);
            String typeLabel;
            // Spaces take their label from a string resource. Files use the uppercased extension,
            // derived from the path when it is null, and "HTML" when it is blank; for example,
            // extension "pdf" gives "PDF".
            if (isSpace) {
                composer.startReplaceGroup(-1909816033);
                typeLabel = StringResources.getInGroup(composer, composerImpl, 2132026852);
            } else {
                composer.startReplaceGroup(-1909813027);
                ComposeContextImpl.endGroup(composerImpl, false);
                String extension = item.extension;
                typeLabel = TextCase.uppercase(extension == null ? StringUtils.fileExtension(itemPath) : extension);
                if (StringUtils.isBlank(typeLabel)) {
                    typeLabel = "HTML";
                }
            }
            BrowserEnvironment colors = BrowserHelpers.getBrowserEnvironment(composerImpl);
            Alignment contentAlignment;
            // TOP_START aligns the outer box's content and is used again as the overlay box's
            // content alignment.
            Alignment overlayAlignment = contentAlignment = AlignmentTokens.TOP_START;
            MeasurePolicy outerPolicy = BoxPolicies.box(contentAlignment, false);
            int outerKeyHash = LayoutHelpers.keyHashOf(composerImpl.keyState);
            CompositionLocalMap outerLocals = ComposeContextImpl.currentLocals(composerImpl);
            Modifier outerMaterialized = ModifierCompositor.materialize(composer, resolvedModifier);
            Function0 nodeFactory = ComposeCallbacks2.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposableProvider.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            // The setter callbacks are fetched once and reused for every nested node. Each child
            // node is created and then given its policy, locals, key hash and modifier in that
            // order.
            SuspendFunction2 setPolicy = LayoutHelper.setPolicy(composer, outerPolicy);
            SuspendFunction2 setLocals = ComposeCallbacks2.SET_LOCALS;
            SuspendFunction2 setKeyHashAndLocals = LayoutHelper.setLocalsAndHash(composer, outerLocals, setLocals, outerKeyHash);
            Function1 setKeyHash = ComposeCallbacks2.SET_KEY_HASH;
            SuspendFunction2 setModifier = LayoutHelper.setModifierWith(composer, outerMaterialized, setKeyHash);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier base = Modifier.Companion;
            ClickSource cardClickSource = LayoutHelpers.interactionSource(0);
            boolean routerChanged = composer.changedInstance(router);
            int itemBits = dirty & 0xe;
            // The card handler is built over router, menuExpanded, item and anchorAtTop. It is
            // rebuilt when either state changes, the router instance changes, or the item slot
            // reports a change.
            boolean clickChanged = BrowserHelpers.changedStatesOr(composer, anchorAtTop, menuExpanded,
                    BrowserHelpers.isFirstArgChanged(itemBits) | routerChanged);
            Object clickSlot = ComposeContextImpl.rememberedValue(composerImpl);
            if (clickChanged || clickSlot == ComposeContextDefaults.EMPTY) {
                clickSlot = CardClickLambda.create(router, menuExpanded, item, anchorAtTop, 46);
                ComposeContextImpl.updateRememberedValue(composerImpl, clickSlot);
            }
            Function0 onCardClick = (Function0) clickSlot;
            // The click element gets both onLongPress and the remembered card handler and is added
            // after the layout modifiers, so it covers the whole card or row it is attached to.
            Modifier clickableModifier = base.then(new CombinedClickElement(null, null, cardClickSource, null, onLongPress, onCardClick, true, true));
            int composedFlag;
            // In grid mode the card is a clipped, bordered column in the outline color. It holds a
            // preview at aspect ratio 1.3027523, a divider of height 1 in the outline color, the
            // title and the type label, with 12 of space around them and 2 between the two texts.
            if (gridLayout) {
                FillModifier fillModifier = UiHelpers2.startGroupFill(composer, 1526484723);
                Modifier clippedModifier = ModifierOps.clipped(fillModifier);
                long outlineColor = colors.outline;
                Modifier cardModifier = Borders.border(clippedModifier, CardShapes.cardShape(), 1.0F, outlineColor).then(clickableModifier);
                MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(composer, 0);
                int columnKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap columnLocals = ComposeContextImpl.currentLocals(composerImpl);
                Modifier columnMaterialized = ModifierCompositor.materialize(composer, cardModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, columnPolicy, setPolicy);
                LayoutHelper.set(composer, columnLocals, setLocals);
                LayoutHelper.setKeyHash(composer, setKeyHash, setKeyHashAndLocals, columnKeyHash);
                LayoutHelper.set(composer, columnMaterialized, setModifier);
                // ItemPreview gets showFilename true here and false in list rows, so only grid
                // cards try to load a full preview image; list rows go straight to the thumbnail.
                ItemPreview(composer, AspectRatios.aspectRatio(fillModifier, 1.3027523F), item, hatchLibraryRepository,
                        LayoutHelpers.combineFlags(dirty, itemBits | 0xd80 | 0x40), 0, true);
                Spacing.Spacer(composer, Backgrounds.background(Modifiers.height(fillModifier, 1.0F), outlineColor));
                Spacing.VerticalSpace(composer, base, 12.0F);
                Modifier titleModifier = PaddingModifier.padding(base, 12.0F, 0.0F);
                ProvidableCompositionLocal typographyLocal = EnvironmentLocals.TYPOGRAPHY;
                TextComposable.TextWithModifier(composer, titleModifier,
                        BrowserEnvironment.withPrimaryText(BrowserHelpers.typographyFor(composerImpl, typographyLocal).body, colors), title, 1597488);
                Spacing.VerticalSpace(composer, base, 2.0F);
                TextComposable.TextWithModifier(composer, PaddingModifier.padding(base, 12.0F, 0.0F),
                        IconModel.withTextColor(BrowserEvents.bodyStyle(composerImpl, typographyLocal), colors.secondaryText), typeLabel, 1597488);
                Spacing.VerticalSpaceEnd(composer, composerImpl, base, 12.0F, true);
                ComposeContextImpl.endGroup(composerImpl, false);
                composedFlag = 1;
            } else {
                // In list mode the row is padded by 10, takes the click element, and carries
                // semantics built from openLabel and the item. Its children are spaced 10 apart
                // and centered vertically.
                Modifier rowModifier = PaddingModifier.padding(UiHelpers2.startGroupFill(composer, 77605575).then(clickableModifier), 10.0F);
                boolean semanticsChanged = LayoutHelpers.changedOr(composer, openLabel, BrowserHelpers.isFirstArgChanged(itemBits));
                Object semanticsSlot = ComposeContextImpl.rememberedValue(composerImpl);
                // The semantics block is rebuilt only when openLabel changes or the item slot
                // reports a change.
                Modifier semanticModifier = LayoutHelpers.semantics(rowModifier, semanticsChanged || semanticsSlot == ComposeContextDefaults.EMPTY
                        ? SemanticsLambda.remember(composerImpl, item, openLabel, 17) : semanticsSlot, false);
                MeasurePolicy rowPolicy = HatchChatUtils.rowPolicy(composer, AlignmentTokens.CENTER_VERTICALLY, 10.0F);
                int rowKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap rowLocals = ComposeContextImpl.currentLocals(composerImpl);
                Modifier rowMaterialized = ModifierCompositor.materialize(composer, semanticModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, rowPolicy, setPolicy);
                LayoutHelper.set(composer, rowLocals, setLocals);
                LayoutHelper.setKeyHash(composer, setKeyHash, setKeyHashAndLocals, rowKeyHash);
                RowScopeImpl rowScope = LayoutHelper.setModifierRow(composer, rowMaterialized, setModifier);
                // The list preview is thumbnail-sized and rounded, and the weighted text column
                // beside it takes the remaining width.
                ItemPreview(composer, ModifierOps.rounded(LayoutHelpers.thumbnailSize(base)), item, hatchLibraryRepository,
                        LayoutHelpers.combineFlags(dirty, itemBits | 0x180 | 0x40), 0, false);
                Modifier textColumnModifier = rowScope.weighted(base, true);
                MeasurePolicy textColumnPolicy = ComposeNodes.columnPolicy(composer, 0);
                int textColumnKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap textColumnLocals = ComposeContextImpl.currentLocals(composerImpl);
                Modifier textColumnMaterialized = ModifierCompositor.materialize(composer, textColumnModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, textColumnPolicy, setPolicy);
                LayoutHelper.set(composer, textColumnLocals, setLocals);
                LayoutHelper.setKeyHash(composer, setKeyHash, setKeyHashAndLocals, textColumnKeyHash);
                LayoutHelper.set(composer, textColumnMaterialized, setModifier);
                VerticalAlignment startAlignment = AlignmentTokens.START;
                MeasurePolicy titleRowPolicy = RowPolicies.row(Arrangements.TOP, composer, startAlignment);
                int titleRowKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap titleRowLocals = ComposeContextImpl.currentLocals(composerImpl);
                Modifier titleRowMaterialized = ModifierCompositor.materialize(composer, base);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, titleRowPolicy, setPolicy);
                LayoutHelper.set(composer, titleRowLocals, setLocals);
                LayoutHelper.setKeyHash(composer, setKeyHash, setKeyHashAndLocals, titleRowKeyHash);
                LayoutHelper.set(composer, titleRowMaterialized, setModifier);
                Modifier titleModifier = rowScope.weighted(base, true);
                ProvidableCompositionLocal typographyLocal;
                ProvidableCompositionLocal typographyLocalForType = typographyLocal = EnvironmentLocals.TYPOGRAPHY;
                TextComposable.SingleLineText(composer, titleModifier,
                        BrowserEnvironment.withPrimaryText(BrowserEvents.titleStyle(composerImpl, typographyLocal), colors), title, 1);
                MeasurePolicy detailRowPolicy = HatchChatUtils.rowPolicyAligned(composer, startAlignment);
                int detailRowKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap detailRowLocals = ComposeContextImpl.currentLocals(composerImpl);
                Modifier detailRowMaterialized = ModifierCompositor.materialize(composer, base);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, detailRowPolicy, setPolicy);
                LayoutHelper.set(composer, detailRowLocals, setLocals);
                LayoutHelper.setKeyHash(composer, setKeyHash, setKeyHashAndLocals, detailRowKeyHash);
                LayoutHelper.set(composer, detailRowMaterialized, setModifier);
                // The star appears only for favorites. The empty group in the else branch keeps
                // the slot layout stable when the favorite flag flips.
                if (item.favorite) {
                    composer.startReplaceGroup(-1534473011);
                    IconSpec favoriteIcon = IconPainterFactory.painter(composer, FileTypeValue.STAR);
                    ImageComposable.render(composer, Modifiers.smallSize(base), favoriteIcon, colors.secondaryText);
                    ComposeContextImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-323794365);
                    ComposeContextImpl.endGroup(composerImpl, false);
                }
                Modifier moreBaseModifier = Modifiers.smallSize(base);
                Alignment centerAlignment = AlignmentTokens.CENTER;
                // The more button's touch target is 48 square, with the small icon centered inside
                // it.
                Modifier moreTargetModifier = Modifiers.size(Modifiers.wrapContent(centerAlignment, moreBaseModifier, true), 48.0F);
                ClickSource moreClickSource = LayoutHelpers.interactionSource(0);
                boolean moreClickChanged = BrowserHelpers.changedStatesOr(composer, anchorAtTop, menuExpanded,
                        composer.changedInstance(router) | BrowserHelpers.isFirstArgChanged(itemBits));
                Object moreClickSlot = ComposeContextImpl.rememberedValue(composerImpl);
                if (moreClickChanged || moreClickSlot == ComposeContextDefaults.EMPTY) {
                    // This is the same handler class as the card click, built variant 44 and
                    // rebuilt on the same inputs.
                    moreClickSlot = CardClickLambda.create(router, menuExpanded, item, anchorAtTop, 44);
                    ComposeContextImpl.updateRememberedValue(composerImpl, moreClickSlot);
                }
                Modifier moreModifier = Clickables.clickable(moreTargetModifier, moreClickSource, moreClickSlot, null, true);
                MeasurePolicy morePolicy = BoxPolicies.box(centerAlignment, false);
                int moreKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap moreLocals = ComposeContextImpl.currentLocals(composerImpl);
                Modifier moreMaterialized = ModifierCompositor.materialize(composer, moreModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, morePolicy, setPolicy);
                LayoutHelper.set(composer, moreLocals, setLocals);
                LayoutHelper.setKeyHash(composer, setKeyHash, setKeyHashAndLocals, moreKeyHash);
                LayoutHelper.set(composer, moreMaterialized, setModifier);
                IconSpec moreIcon = IconPainterFactory.painter(composer, FileTypeValue.MORE);
                Modifier moreIconModifier = Modifiers.smallSize(base);
                long secondaryText = colors.secondaryText;
                ColorValue moreTint = ColorValue.of(secondaryText);
                composedFlag = 1;
                ImageComposable.IconWithDescription(composer, moreIconModifier, moreTint, moreIcon, moreDescription);
                HatchChatUtils.endLayout(composerImpl, true);
                Spacing.VerticalSpace(composer, base, 2.0F);
                TextComposable.PlainText(composer, IconModel.copyWithWeightAndColor(BrowserHelpers.typographyFor(composerImpl, typographyLocalForType).body,
                        IntHolder.MEDIUM, secondaryText), typeLabel);
                // Closes the text column, the row and the list-mode group in turn.
                ComposeContextImpl.endGroup(composerImpl, true);
                ComposeContextImpl.endGroup(composerImpl, true);
                ComposeContextImpl.endGroup(composerImpl, false);
            }
            // The overlay box is aligned at TOP_END when anchorAtTop is true and at BOTTOM_END
            // otherwise, so whatever sets that state moves the menu anchor.
            Modifier overlayModifier = boxScope.align(MutableStates.A0Z(anchorAtTop) ? AlignmentTokens.TOP_END : AlignmentTokens.BOTTOM_END, base);
            MeasurePolicy overlayPolicy = BoxPolicies.box(overlayAlignment, false);
            int overlayKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap overlayLocals = ComposeContextImpl.currentLocals(composerImpl);
            Modifier overlayMaterialized = ModifierCompositor.materialize(composer, overlayModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, overlayPolicy, setPolicy);
            LayoutHelper.set(composer, overlayLocals, setLocals);
            LayoutHelper.setKeyHash(composer, setKeyHash, setKeyHashAndLocals, overlayKeyHash);
            LayoutHelper.set(composer, overlayMaterialized, setModifier);
            // Spaces get ItemMenu with expanded read from menuExpanded and a dismiss handler built
            // over it. itemBits forwards the item slot, and defaults 24 (8 | 0x10) leaves the
            // modifier and nested at their defaults.
            if (isSpace) {
                composer.startReplaceGroup(2066437873);
                boolean expanded = MutableStates.A0Z(menuExpanded);
                boolean expandedChanged = composer.changed(menuExpanded);
                Object dismissSlot = ComposeContextImpl.rememberedValue(composerImpl);
                ItemMenu(composer, null, item, (Function0) (expandedChanged || dismissSlot == ComposeContextDefaults.EMPTY
                        ? ChatDispatchLambda.remember(composerImpl, menuExpanded, 121) : dismissSlot), itemBits, 24, expanded, false);
            } else {
                Object sheetSlot = ComposeHelpers.startGroupRemembered(composer, composerImpl, -364844886);
                Object empty = ComposeContextDefaults.EMPTY;
                // sheetState is remembered only while its slot is EMPTY and is shared by the
                // delete handler.
                Object sheetState = BrowserHelpers.rememberStateIfEmpty(composer, composerImpl, sheetSlot, empty, sheetSlot);
                boolean shareable = item.shareable;
                String extension = item.extension;
                // The action model carries path, title, shareability and extension for the sheet.
                // It is rebuilt on every pass and not remembered.
                ItemActionsModel actionsModel = new ItemActionsModel(itemPath, title, shareable, true, null, extension);
                boolean expanded = MutableStates.A0Z(menuExpanded);
                boolean expandedChanged = composer.changed(menuExpanded);
                Object dismissSlot = ComposeContextImpl.rememberedValue(composerImpl);
                Function0 onDismiss = (Function0) (expandedChanged || dismissSlot == empty
                        ? ChatDispatchLambda.remember(composerImpl, menuExpanded, 122) : dismissSlot);
                boolean favorite = item.favorite;
                boolean actionInputsChanged = ComposeHelpers.changedOr2(composer, sheetState, composer.changedInstance(router),
                        BrowserHelpers.isFirstArgChanged(itemBits));
                int repositoryBits = dirty & 0x380;
                // The delete handler is rebuilt when sheetState, router or the item change, or
                // when the repository slot reads changed (256) or carries 0x200 and compares
                // changed at runtime.
                boolean deleteChanged = actionInputsChanged
                        | (repositoryBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(hatchLibraryRepository));
                Object deleteSlot = ComposeContextImpl.rememberedValue(composerImpl);
                if (deleteChanged || deleteSlot == empty) {
                    deleteSlot = CardClickLambda.create(router, hatchLibraryRepository, item, sheetState, 45);
                    ComposeContextImpl.updateRememberedValue(composerImpl, deleteSlot);
                }
                Function0 onDelete = (Function0) deleteSlot;
                // composedFlag is 1 on both layout branches, so repositoryChanged is 1 exactly
                // when the repository slot reads changed or, with bit 0x200, compares changed.
                int repositoryChanged = repositoryBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(hatchLibraryRepository))
                        ? 0 : composedFlag;
                Object refreshSlot = ComposeContextImpl.rememberedValue(composerImpl);
                if (repositoryChanged != 0 || refreshSlot == empty) {
                    refreshSlot = new RepositoryLambda(hatchLibraryRepository, 49);
                    ComposeContextImpl.updateRememberedValue(composerImpl, refreshSlot);
                }
                Function0 onRefresh = (Function0) (CallableLambda) refreshSlot;
                // The sheet receives the dismiss, delete and refresh handlers together with
                // expanded and favorite, all taken from this card's state and the item.
                FileActionsKt.ActionSheet(composer, null, Surfaces.LIBRARY, actionsModel, null, onDismiss, onDelete, onRefresh,
                        100663296, 136, expanded, favorite);
            }
            // endBoxes closes the overlay box and then the outer box.
            HatchChatUtils.endBoxes(composerImpl, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new CardRestart(hatchLibraryRepository, item, resolvedModifier, onLongPress, changed, defaults, 8, gridLayout));
        }
    }

    /**
     * Builds and shows an item's action menu. The entries are rebuilt on every pass in this order:
     * for FILE items a CLOCK entry and an EXPORT entry; SHARE when the item is shareable and
     * sharing is enabled; OPEN_EXTERNAL when the item is launchable and its status is not
     * constructing, failed or interrupted; the favorite toggle; a custom entry when callbacks
     * provide onCustomAction; and the trash entry last. The slots are item 0xe, expanded 0x70,
     * onDismiss 0x380, modifier 0x1c00 (defaults bit 8) and nested 0xe000 (defaults bit 0x10).
     */
    public static final void ItemMenu(ComposeContext composer, Modifier modifier, LibraryItem item, Function0 onDismiss,
            int changed, int defaults, boolean expanded, boolean nested) {
        Modifier resolvedModifier = modifier;
        int argsPresent = BooleanUtils2.nonNullPair(item, onDismiss) ? 1 : 0;
        composer.startRestartGroup(-1201087744);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedParam0Bits(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HatchMessageHelpers.changedBoolean1Bits(composer, expanded);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstance2Bits(composer, onDismiss);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedParam3Bits(composer, modifier);
        }
        int nestedDefault = defaults & 0x10;
        if (nestedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= HatchMessageHelpers.changedBoolean4Bits(composer, nested);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            nested = BooleanDefaults.unlessDefault(nestedDefault, nested);
            Integer itemType = item.type;
            String typeName = ItemTypes.typeName(itemType);
            String itemPath = item.path;
            // A movable group keyed by "<type name>:<path>" lets the remembered handlers below
            // follow the item when its position among siblings changes, instead of being matched
            // by position.
            composer.startMovableGroup(1100891502, StringUtils2.join3(typeName, ":", itemPath));
            ProvidableCompositionLocal callbacksLocal = LibraryLocals.CALLBACKS;
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            SheetCallbacks callbacks = (SheetCallbacks) ComposeHelpers.getResultFromState(composerImpl, callbacksLocal);
            Object router = HatchMessageHelpers.currentRouter(composerImpl);
            boolean routerChanged = composer.changedInstance(router);
            int itemBits = dirty & 0xe;
            // openAction is rebuilt when the router instance changes, when the item slot reads
            // changed (4), or when the nested slot reads changed (16384). The entry handlers below
            // close over it.
            boolean openInputsChanged = routerChanged | Ints.eq(itemBits, 4);
            int nestedBits = dirty & 0xe000;
            boolean openChanged = openInputsChanged | Ints.eq(nestedBits, 16384);
            Object openAction = ComposeContextImpl.rememberedValue(composerImpl);
            if (openChanged || openAction == ComposeContextDefaults.EMPTY) {
                openAction = new OpenItemLambda(8, router, item, nested);
                ComposeContextImpl.updateRememberedValue(composerImpl, openAction);
            }
            HatchLibraryRepository hatchLibraryRepository = callbacks.repository;
            HatchFileActionRepository hatchFileActionRepository = (HatchFileActionRepository) ComposeHelpers.getResultFromState(composerImpl, FileActionsKt.LOCAL_FILE_ACTIONS);
            Object scope = HatchChatUtils.currentScope(composerImpl);
            Object stateSlot = ComposeContextImpl.rememberedValue(composerImpl);
            Object empty = ComposeContextDefaults.EMPTY;
            // sheetState is remembered only while its slot is EMPTY and is shared with the
            // favorite handler.
            Object sheetState = BrowserHelpers.rememberStateIfEmpty(composer, composerImpl, stateSlot, empty, stateSlot);
            Object platformLocal = ComposeHelpers.getResultFromState(composerImpl, AndroidCompositionLocals_androidKt.getLocalContext());
            Object presenter = ComposeHelpers.getResultFromState(composerImpl, ContextKey.PRESENTER);
            String favoriteMessage = StringResources.get(composer, 2132025195);
            String title = item.title;
            String renameTitle = StringResources.format(composer, title, 2132019315);
            Function0 openExternally = FileActionsKt.rememberOpenAction(composer, itemPath, title, argsPresent);
            composer.startReplaceGroup(1100916371);
            MenuItemList items = ListCopier.newList();
            // Only FILE items get the first two entries. Every other type opens an empty group
            // under its own key, so the group structure stays stable.
            if (itemType == IntConstants.FILE) {
                composer.startReplaceGroup(76516767);
                String firstLabel = StringResources.get(composer, 2132019324);
                // The first entry's handler is rebuilt when openAction or the scope changes, the
                // item slot changes, or the nested slot reads changed.
                boolean firstChanged = BrowserHelpers.changedEither(composer, openAction, scope) | BrowserHelpers.isFirstArgChanged(itemBits)
                        | HatchMessageHelpers.isFlag16384(nestedBits);
                Object firstSlot = ComposeContextImpl.rememberedValue(composerImpl);
                if (firstChanged || firstSlot == empty) {
                    firstSlot = new ItemActionLambda(11, scope, item, openAction, nested);
                    ComposeContextImpl.updateRememberedValue(composerImpl, firstSlot);
                }
                Function0 onFirst = (Function0) firstSlot;
                addMenuItem(composer, FileTypeValue.CLOCK, firstLabel, items, onFirst);
                String renameLabel = StringResources.get(composer, 2132019320);
                // The second entry's handler depends on callbacks, the formatted renameTitle and
                // openAction, and it is rebuilt only when one of them changes.
                boolean renameChanged = HatchMessageHelpers.changedPairOrFlag(composer, callbacks, renameTitle, composer.changed(openAction));
                Object renameSlot = ComposeContextImpl.rememberedValue(composerImpl);
                Function0 onRename = (Function0) (renameChanged || renameSlot == empty
                        ? ActionTask3.remember(composerImpl, callbacks, openAction, renameTitle, 15) : renameSlot);
                addMenuItem(composer, FileTypeValue.EXPORT, renameLabel, items, onRename);
                composer.startReplaceGroup(77869607);
                ComposeContextImpl.endGroup(composerImpl, argsPresent != 0);
            } else {
                composer.startReplaceGroup(77877543);
            }
            ComposeContextImpl.endGroup(composerImpl, argsPresent != 0);
            // Both conditions must hold: the item is shareable and the file-action repository's
            // shareEnabled is true. A null shareEnabled is passed to isTrue as it stands.
            if (item.shareable && BooleanUtils2.isTrue(hatchFileActionRepository.shareEnabled)) {
                composer.startReplaceGroup(279609943);
                String shareLabel = StringResources.get(composer, 2132019325);
                boolean shareChanged = BrowserHelpers.changedEither(composer, openAction, scope) | BrowserHelpers.isFirstArgChanged(itemBits);
                Object shareSlot = ComposeContextImpl.rememberedValue(composerImpl);
                Function0 onShare = (Function0) (shareChanged || shareSlot == empty
                        ? HatchActionInvoker.remember(composerImpl, item, openAction, scope, 96) : shareSlot);
                addMenuItem(composer, FileTypeValue.SHARE, shareLabel, items, onShare);
            } else {
                composer.startReplaceGroup(78523335);
            }
            ComposeContextImpl.endGroup(composerImpl, argsPresent != 0);
            if (item.launchable) {
                // status is lowercased before the lookup, so "FAILED" and "failed" both hide the
                // open-externally entry.
                java.util.Set unfinishedStatuses = ComposeHelpers.setOfThree("constructing", "failed", "interrupted");
                String status = item.status;
                if (!SetHelpers.contains(unfinishedStatuses, status != null ? IteratorUtil.lowercase(status) : null)) {
                    composer.startReplaceGroup(279629544);
                    String openLabel = StringResources.get(composer, 2132019316);
                    boolean openExternallyChanged = ComposeHelpers.hasEitherValue(composer, openAction, openExternally);
                    Object openExternallySlot = ComposeContextImpl.rememberedValue(composerImpl);
                    Function0 onOpenExternally = (Function0) (openExternallyChanged || openExternallySlot == empty
                            ? HatchUiAction.remember(composerImpl, openExternally, openAction, 16) : openExternallySlot);
                    addMenuItem(composer, FileTypeValue.OPEN_EXTERNAL, openLabel, items, onOpenExternally);
                } else {
                    composer.startReplaceGroup(78901287);
                }
            } else {
                composer.startReplaceGroup(78901287);
            }
            ComposeContextImpl.endGroup(composerImpl, argsPresent != 0);
            // The label switches with item.favorite, while the same toggle handler serves both
            // states.
            String favoriteLabel = StringResources.get(composer, item.favorite ? 2132019326 : 2132019323);
            // The favorite handler is rebuilt when the message, platform context, sheet state,
            // repository, presenter or openAction change, or when the item slot reads changed.
            boolean favoriteChanged = LayoutHelpers.changedOr(composer, favoriteMessage, LayoutHelpers.changedWith(composer, platformLocal,
                    HatchBridge.changedTripleOr(composer, sheetState, hatchLibraryRepository, presenter,
                            composer.changed(openAction) | Ints.eq(itemBits, 4))));
            Object favoriteSlot = ComposeContextImpl.rememberedValue(composerImpl);
            if (favoriteChanged || favoriteSlot == empty) {
                favoriteSlot = new ToggleFavoriteLambda(item, openAction, platformLocal, presenter, hatchLibraryRepository, sheetState, favoriteMessage, 4);
                ComposeContextImpl.updateRememberedValue(composerImpl, favoriteSlot);
            }
            Function0 onToggleFavorite = (Function0) favoriteSlot;
            IconSpec favoriteIcon = IconPainterFactory.painter(composer, FileTypeValue.STAR);
            boolean itemChanged = false;
            items.add(menuItem(composer, favoriteIcon, favoriteLabel, onToggleFavorite));
            Function1 customAction = callbacks.onCustomAction;
            if (customAction == null) {
                composer.startReplaceGroup(79638063);
            } else {
                composer.startReplaceGroup(79638064);
                String customLabel = StringResources.get(composer, 2132025196);
                boolean customInputsChanged = ComposeHelpers.hasEitherValue(composer, openAction, customAction);
                // itemChanged is set only while the custom handler is built and is reset to false
                // right after, so the trash entry's check below sees it as false.
                if (itemBits == 4) {
                    itemChanged = true;
                }
                boolean customChanged = customInputsChanged | itemChanged;
                Object customSlot = ComposeContextImpl.rememberedValue(composerImpl);
                Function0 onCustom = (Function0) (customChanged || customSlot == empty
                        ? HatchActionInvoker.remember(composerImpl, item, openAction, customAction, 97) : customSlot);
                itemChanged = false;
                // The custom entry has no icon and no badge (defaults 60 = 4 | 8 | 0x10 | 0x20),
                // so both boolean flags come from BooleanDefaults.
                items.add(rememberMenuItem(composer, null, null, customLabel, onCustom, argsPresent, 60, argsPresent != 0, argsPresent != 0));
            }
            ComposeContextImpl.endGroup(composerImpl, argsPresent != 0);
            String deleteLabel = StringResources.get(composer, 2132019321);
            // The trash handler is rebuilt on the same inputs as the first entry: openAction, the
            // scope, the item slot and the nested slot.
            boolean deleteChanged = BrowserHelpers.changedEither(composer, openAction, scope) | (itemBits == 4 ? true : itemChanged)
                    | HatchMessageHelpers.isFlag16384(nestedBits);
            Object deleteSlot = ComposeContextImpl.rememberedValue(composerImpl);
            if (deleteChanged || deleteSlot == empty) {
                deleteSlot = new ItemActionLambda(12, scope, item, openAction, nested);
                ComposeContextImpl.updateRememberedValue(composerImpl, deleteSlot);
            }
            Function0 onDelete = (Function0) deleteSlot;
            // Trash entry: changed 0x36200 combines 8 << 6 = 512, which forces the icon
            // comparison, with 0x6000 and 0x30000, which mark destructive and dividerAbove as
            // settled. defaults 8 drops the badge, and both booleans are passed as true, so this
            // entry is flagged destructive with a divider above.
            items.add(rememberMenuItem(composer, IconPainterFactory.painter(composer, FileTypeValue.TRASH), null, deleteLabel, onDelete,
                    8 << 6 | 0x36000, 8, true, true));
            MenuItemList builtItems = ListCopier.build(items);
            ComposeContextImpl.endGroup(composerImpl, argsPresent != 0);
            // The finished list is compared with composer.changed and, when it differs, wrapped as
            // an ImmutableList. Otherwise the previously remembered list is reused.
            boolean itemsChanged = composer.changed(builtItems);
            Object itemsSlot = ComposeContextImpl.rememberedValue(composerImpl);
            // The flags shift dirty right by three: expanded moves from 0x70 to 0xe and onDismiss
            // from 0x380 to 0x70. 512 marks the list slot for a runtime comparison.
            ActionMenuKt.ActionMenu(composer, resolvedModifier, onDismiss,
                    (ImmutableList) (itemsChanged || itemsSlot == empty ? HatchChatUtils.rememberImmutable(composerImpl, builtItems) : itemsSlot),
                    LayoutHelpers.mergeFlags(dirty >> 3 & 0x7e, 512, dirty), 16, 0L, expanded);
            ComposeContextImpl.endGroup(composerImpl, argsPresent != 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new MenuRestart(item, onDismiss, resolvedModifier, changed, defaults, 9, nested, expanded));
        }
    }

    /**
     * Draws a media preview on the media background color, with an overlay icon for videos and for
     * unavailable images. unavailable is 1 when the load flag is set or previewUrl yields null. An
     * available video shows the image with a play icon tinted onMedia, and an unavailable video
     * shows a broken-image icon in the secondary color. An unavailable non-video shows an
     * image-placeholder icon in the secondary color, and an available non-video shows the image
     * alone.
     */
    public static final void MediaThumbnail(ComposeContext composer, Modifier modifier, CountHolder3 countHolder3,
            HatchLibraryRepository hatchLibraryRepository, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(504924846);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedParam0Bits(composer, countHolder3) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.smallSizeFor(HatchBridge.changedRepository(composer, hatchLibraryRepository, changed) ? 1 : 0);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedParam2Bits(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, IteratorUtil.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            String mediaUrl = countHolder3.url;
            // loadFailed is keyed on the source and the URL, so a new media item gets a fresh
            // attempt.
            boolean keyChanged = LayoutHelpers.changedOrFlag(composer, countHolder3.source, composer.changed(mediaUrl));
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            Object rememberedState = ComposeContextImpl.rememberedValue(composerImpl);
            MutableState loadFailed = (MutableState) (keyChanged || rememberedState == ComposeContextDefaults.EMPTY
                    ? MutableStateFactory.create(composerImpl, false) : rememberedState);
            Object result;
            try {
                // The second argument is false here, while ItemPreview passes true. A throw is
                // mapped to null just as in ItemPreview.
                result = hatchLibraryRepository.previewUrl(mediaUrl, false);
            } catch (Throwable e) {
                result = IteratorUtil.failure(e);
            }
            String previewUrl = (String) (result instanceof Result.Failure ? null : result);
            int unavailable;
            if (!MutableStates.A0Z(loadFailed)) {
                unavailable = 0;
                if (previewUrl == null) {
                    unavailable = 1;
                }
            } else {
                unavailable = 1;
            }
            ProvidableCompositionLocal colorsLocal = EnvironmentLocals.COLORS;
            Modifier boxModifier = Backgrounds.background(resolvedModifier, BrowserHelpers.colorsFor(composerImpl, colorsLocal).mediaBackground);
            MeasurePolicy boxPolicy = Modifiers.boxPolicy(false);
            int keyHash = ComposeHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap locals = ComposeContextImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 nodeFactory = ComposeCallbacks2.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposableProvider.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.setNodeProperties(composer, boxPolicy, locals, materialized, keyHash);
            // The image is fitted to the full box, and its error callback is built over
            // loadFailed, so once that flag is true the image is dropped and the overlay logic
            // treats the item as unavailable.
            if (unavailable == 0) {
                composer.startReplaceGroup(-1144484055);
                if (previewUrl == null) {
                    throw ProviderFactory.missingValue();
                }
                FillModifier fillModifier = Modifiers.FILL_MAX_SIZE;
                ScaleMode fit = ImagePlaceholder.FIT;
                boolean failedChanged = composer.changed(loadFailed);
                Object onErrorSlot = ComposeContextImpl.rememberedValue(composerImpl);
                Function0 onError = (Function0) (failedChanged || onErrorSlot == ComposeContextDefaults.EMPTY
                        ? ChatDispatchLambda.remember(composerImpl, loadFailed, 124) : onErrorSlot);
                RemoteImages.RemoteImage(composer, fillModifier, fit, HatchMessageHelpers.imageLoader(composerImpl), previewUrl, null, onError, 3504, 0);
            } else {
                composer.startReplaceGroup(-1119093394);
            }
            ComposeContextImpl.endGroup(composerImpl, false);
            if (countHolder3.isVideo()) {
                composer.startReplaceGroup(-1144477017);
                FileTypeValue overlayIcon;
                if (unavailable != 0) {
                    composer.startReplaceGroup(-1144476236);
                    overlayIcon = FileTypeValue.BROKEN_IMAGE;
                } else {
                    composer.startReplaceGroup(-1144474628);
                    overlayIcon = FileTypeValue.PLAY;
                }
                IconSpec icon = IconPainterFactory.painter(composer, overlayIcon);
                ComposeContextImpl.endGroup(composerImpl, false);
                Modifier iconModifier = Modifiers.placeholderSize(Modifier.Companion);
                long tint;
                if (unavailable != 0) {
                    composer.startReplaceGroup(-1144467743);
                    tint = BrowserEnvironment.secondary(composerImpl, colorsLocal);
                } else {
                    composer.startReplaceGroup(-1144465701);
                    tint = BrowserHelpers.colorsFor(composerImpl, colorsLocal).onMedia;
                }
                ComposeContextImpl.endGroup(composerImpl, false);
                ImageComposable.render(composer, iconModifier, icon, tint);
            } else if (unavailable != 0) {
                composer.startReplaceGroup(-1144463202);
                IconSpec icon = IconPainterFactory.painter(composer, FileTypeValue.IMAGE_PLACEHOLDER);
                ImageComposable.render(composer, Modifiers.placeholderSize(Modifier.Companion), icon, BrowserEnvironment.secondary(composerImpl, colorsLocal));
            } else {
                composer.startReplaceGroup(-1118426770);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // This reuses the ThumbnailRestart class from ItemThumbnail, with countHolder3 in
            // place of the item and kind 47.
            LayoutHelpers.updateScope(restartScope, new ThumbnailRestart(hatchLibraryRepository, countHolder3, resolvedModifier, changed, defaults, 47));
        }
    }

    /**
     * Shows the view and sort menu with five entries: grid view, list view, last modified, last
     * opened and title. Each badge is the Boolean result of comparing viewMode or sortOrder with
     * that entry's value, so at most one view entry and one sort entry are selected. The slots are
     * expanded 0xe, onDismiss 0x70, viewMode 0x380 and sortOrder 0x1c00 (both compared by
     * ordinal), repository 0xe000, and modifier 0x70000 with defaults bit 0x20.
     */
    public static final void SortMenu(ComposeContext composer, Modifier modifier, HatchLibraryRepository hatchLibraryRepository,
            SortOrder sortOrder, ViewMode viewMode, Function0 onDismiss, int changed, int defaults, boolean expanded) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(384312554);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBoolean0Bits(composer, expanded) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstance1Bits(composer, onDismiss);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HatchMessageHelpers.changedInt2Bits(composer, viewMode.ordinal());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedInt3Bits(composer, sortOrder.ordinal());
        }
        if ((changed & 0x6000) == 0) {
            // When the caller left the repository slot open, it is set to 16384, the changed code,
            // if changedRepositoryMasked reports a change, and to 8192, the same-value code,
            // otherwise.
            dirty |= BrowserHelpers.changedRepositoryMasked(composer, hatchLibraryRepository, changed & 0x8000) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= BrowserHelpers.changedParam5Bits(composer, modifier);
        }
        boolean selectedTitle = true;
        // 0x12493 keeps bit 0 and the low code bit of each of the six slots. Skipping needs the
        // result 74898 (0x12492), meaning bit 0 is clear and every slot holds a settled, unchanged
        // code.
        if (LayoutHelpers.shouldCompose(composer, dirty, IteratorUtil.differs(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal preferencesLocal = SettingsLocals.PREFERENCES;
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            Object preferences = ComposeHelpers.getResultFromState(composerImpl, preferencesLocal);
            String gridLabel = StringResources.get(composer, 2132026845);
            boolean preferencesChanged = composer.changedInstance(preferences);
            int repositoryBits = dirty & 0xe000;
            // Each entry's handler is rebuilt when the preferences instance changes, or when the
            // repository slot reads 16384 or carries 0x8000 and compares changed at runtime.
            boolean gridChanged = preferencesChanged
                    | (repositoryBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(hatchLibraryRepository));
            Object gridSlot = ComposeContextImpl.rememberedValue(composerImpl);
            if (gridChanged || gridSlot == ComposeContextDefaults.EMPTY) {
                // The same action class is built as variants 11 to 15 over preferences and the
                // repository, in the order grid, list, last modified, last opened and title.
                gridSlot = new HatchUiAction(preferences, hatchLibraryRepository, 11);
                ComposeContextImpl.updateRememberedValue(composerImpl, gridSlot);
            }
            Function0 onGrid = (Function0) gridSlot;
            // defaults 48 = 0x10 | 0x20 leaves both boolean flags to BooleanDefaults, and changed
            // 512 forces a comparison of the painter.
            ActionMenuItem gridItem = rememberMenuItem(composer, IconPainterFactory.painter(composer, FileTypeValue.GRID),
                    Ints.boxedEquals(viewMode, ViewMode.GRID), gridLabel, onGrid, 512, 48, false, false);
            String listLabel = StringResources.get(composer, 2132026846);
            boolean listChanged = composer.changedInstance(preferences)
                    | (repositoryBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(hatchLibraryRepository));
            Object listSlot = ComposeContextImpl.rememberedValue(composerImpl);
            Function0 onList = (Function0) (listChanged || listSlot == ComposeContextDefaults.EMPTY
                    ? HatchUiAction.remember(composerImpl, preferences, hatchLibraryRepository, 12) : listSlot);
            ActionMenuItem listItem = rememberMenuItem(composer, IconPainterFactory.painter(composer, FileTypeValue.LIST),
                    Ints.boxedEquals(viewMode, ViewMode.LIST), listLabel, onList, 512, 48, false, false);
            String modifiedLabel = StringResources.get(composer, 2132026848);
            boolean modifiedChanged = composer.changedInstance(preferences)
                    | (repositoryBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(hatchLibraryRepository));
            Object modifiedSlot = ComposeContextImpl.rememberedValue(composerImpl);
            Function0 onModified = (Function0) (modifiedChanged || modifiedSlot == ComposeContextDefaults.EMPTY
                    ? HatchUiAction.remember(composerImpl, preferences, hatchLibraryRepository, 13) : modifiedSlot);
            IconSpec modifiedIcon = IconPainterFactory.painter(composer, FileTypeValue.CLOCK);
            Boolean modifiedSelected = Ints.boxedEquals(sortOrder, SortOrder.LAST_MODIFIED);
            int iconChangedBits = 8 << 6;
            // Only the last-modified entry takes dividerAbove from the caller (true): defaults 16
            // defaults only destructive, and 0x30000 marks the divider slot settled. It sits
            // between the two view entries and the three sort entries.
            ActionMenuItem modifiedItem = rememberMenuItem(composer, modifiedIcon, modifiedSelected, modifiedLabel, onModified,
                    iconChangedBits | 0x30000, 16, false, true);
            String openedLabel = StringResources.get(composer, 2132026847);
            boolean openedChanged = composer.changedInstance(preferences)
                    | (repositoryBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(hatchLibraryRepository));
            Object openedSlot = ComposeContextImpl.rememberedValue(composerImpl);
            Function0 onOpened = (Function0) (openedChanged || openedSlot == ComposeContextDefaults.EMPTY
                    ? HatchUiAction.remember(composerImpl, preferences, hatchLibraryRepository, 14) : openedSlot);
            ActionMenuItem openedItem = rememberMenuItem(composer, IconPainterFactory.painter(composer, FileTypeValue.HISTORY),
                    Ints.boxedEquals(sortOrder, SortOrder.LAST_OPENED), openedLabel, onOpened, 512, 48, false, false);
            String titleLabel = StringResources.get(composer, 2132026849);
            boolean titlePreferencesChanged = composer.changedInstance(preferences);
            boolean titleChanged = (repositoryBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(hatchLibraryRepository))
                    | titlePreferencesChanged;
            Object titleSlot = ComposeContextImpl.rememberedValue(composerImpl);
            Function0 onTitle = (Function0) (titleChanged || titleSlot == ComposeContextDefaults.EMPTY
                    ? HatchUiAction.remember(composerImpl, preferences, hatchLibraryRepository, 15) : titleSlot);
            // selectedTitle is true, so the title badge is true only when sortOrder is TITLE and
            // false otherwise.
            List menuItems = Arrays.asList(new ActionMenuItem[]{gridItem, listItem, modifiedItem, openedItem,
                    rememberMenuItem(composer, IconPainterFactory.painter(composer, FileTypeValue.TEXT),
                            sortOrder != SortOrder.TITLE ? false : selectedTitle, titleLabel, onTitle, 512, 48, false, false)});
            boolean itemsChanged = composer.changed(menuItems);
            Object itemsSlot = ComposeContextImpl.rememberedValue(composerImpl);
            // dirty & 0x7e passes expanded and onDismiss through unchanged, 512 marks the list
            // slot for comparison, and dirty >> 6 & 0x1c00 moves the modifier slot from 0x70000
            // down to 0x1c00.
            ActionMenuKt.ActionMenu(composer, resolvedModifier, onDismiss,
                    (ImmutableList) (itemsChanged || itemsSlot == ComposeContextDefaults.EMPTY ? HatchChatUtils.rememberImmutable(composerImpl, menuItems) : itemsSlot),
                    dirty & 0x7e | iconChangedBits | dirty >> 6 & 0x1c00, 16, 0L, expanded);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new SortMenuRestart(resolvedModifier, sortOrder, viewMode, onDismiss, hatchLibraryRepository, changed, defaults, 2, expanded));
        }
    }

    /**
     * Shows a two-segment control whose labels come from two string resources. Selection goes
     * through a remembered handler built over selectedIndex, the haptics local and onSelect. The
     * slots are selectedIndex 0xe, onSelect 0x70, and modifier 0x380 with defaults bit 4.
     */
    public static final void ViewModeTabs(ComposeContext composer, Modifier modifier, Function1 onSelect, int selectedIndex,
            int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(181865704);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInt0Bits(composer, selectedIndex) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstance1Bits(composer, onSelect);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedParam2Bits(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, IteratorUtil.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal hapticsLocal = InputLocals.HAPTICS;
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            Object haptics = ComposeHelpers.getResultFromState(composerImpl, hapticsLocal);
            String firstLabel = StringResources.get(composer, 2132026853);
            String secondLabel = StringResources.get(composer, 2132026842);
            // The label list is rebuilt only when one of the two strings changes, so the control
            // otherwise receives the same ImmutableList instance.
            boolean labelsChanged = ComposeHelpers.hasEitherValue(composer, firstLabel, secondLabel);
            Object labelsSlot = ComposeContextImpl.rememberedValue(composerImpl);
            if (labelsChanged || labelsSlot == ComposeContextDefaults.EMPTY) {
                labelsSlot = ImmutableListHelpers.of(new String[]{firstLabel, secondLabel});
                ComposeContextImpl.updateRememberedValue(composerImpl, labelsSlot);
            }
            ImmutableList labels = (ImmutableList) labelsSlot;
            // The select handler is rebuilt when the haptics instance changes or when the onSelect
            // or selectedIndex bits in dirty report a change.
            boolean selectChanged = LayoutHelpers.changedWith(composer, haptics, HatchMessageHelpers.isFlag32(dirty))
                    | HatchChatUtils.isSlot0Changed(dirty);
            Object selectSlot = ComposeContextImpl.rememberedValue(composerImpl);
            if (selectChanged || selectSlot == ComposeContextDefaults.EMPTY) {
                selectSlot = new TabSelectLambda(selectedIndex, 8, haptics, onSelect);
                ComposeContextImpl.updateRememberedValue(composerImpl, selectSlot);
            }
            // dirty << 3 moves selectedIndex from 0xe to 0x70 and the modifier from 0x380 to
            // 0x1c00. The mask 0x1c70 drops the onSelect bits, since the control receives
            // selectSlot instead of onSelect.
            SegmentedButtons.SegmentedControl(composer, resolvedModifier, (Function1) selectSlot, labels, null, selectedIndex,
                    dirty << 3 & 0x1c70, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new TabsRestart(resolvedModifier, onSelect, selectedIndex, changed, defaults, 5));
        }
    }

    /**
     * Adds an icon entry through menuItem. Because that call fills a positional composer slot,
     * addMenuItem must run in the same order on every composition like any other composable call.
     */
    public static void addMenuItem(ComposeContext composer, FileTypeValue icon, String label, AbstractCollection items, Function0 onClick) {
        items.add(menuItem(composer, IconPainterFactory.painter(composer, icon), label, onClick));
    }

    /**
     * Logs event with the LIBRARY surface and the SELECT action, and a one-entry map from
     * key.value to value. For example, key FILE_TYPE with value "pdf" sends a single entry whose
     * key is FILE_TYPE's value string and whose value is "pdf".
     */
    public static final void logLibraryEvent(EventName event, EventLogger logger, ParamKey key, String value) {
        EventSurface surface = EventSurface.LIBRARY;
        EventAction action = EventAction.SELECT;
        EventLogger.log(event, logger, Surfaces.LIBRARY, action, surface, MapHelpers.mapOf(key.value, value));
    }
}
