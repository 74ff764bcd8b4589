/*
 * Draws the floating browser-task card for the chat and the card body as Compose functions.
 * renderActiveTaskCard reads the chat controller's task state and the conversation. It keeps only
 * started, unfinished tasks keyed by task id, and pairs each one with the conversation message
 * that carries it. It then picks one pair: the message held in selectedMessage, or else the latest
 * paired message that is scrolled out of view. That task is shown through an animated visibility
 * wrapper, and once a task is opened an action dialog follows. renderTaskCard lays out one task as
 * a row of thumbnail, title with status, and a terminal button.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskPresentationData;
import com.meta.hatch.model.BrowserTaskScreenshot;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BrowserTaskCard {
    /**
     * Shows a floating card for the latest browser task whose message is not on screen.
     */
    public static final void renderActiveTaskCard(LazyListState listState, Composer composer, Modifier modifier,
            Function0 onOpenTask, int changed, int defaults, boolean hidden) {
        Modifier currentModifier = modifier;
        int paramsFlag = ArgChecks.checkBoth(listState, onOpenTask) ? 1 : 0;
        // Every path below must reach endRestartGroup exactly once to balance this start,
        // including the early exit taken when no chat controller is provided.
        composer.startRestartGroup(-1471273153);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty. When the caller left a slot
        // empty, the composer compares the argument with its last value and ORs the result in, so
        // dirty ends up describing all four parameters.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, listState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedLambdaSlot1(composer, onOpenTask);
        }
        int modifierDefault = defaults & 4;
        // A set bit in defaults means the caller omitted that argument. Its slot is then filled
        // with 0x180, so no comparison is made, and the default value is applied inside the
        // executing branch.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        int hiddenDefault = defaults & 8;
        // Same rule for hidden: bit 8 of defaults marks it omitted and fills slot 3 with 0xc00
        // instead of comparing.
        if (hiddenDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedBooleanSlot3(composer, hidden);
        }
        ScopeUpdateScope scope;
        // 12 when the chat controller is missing, 11 otherwise
        int restartKind;
        restart: {
            // The body runs only when some parameter changed or skipping is not allowed; otherwise
            // skipToGroupEnd keeps the previous output.
            if (LayoutHelpers.shouldExecute(composer, dirty, LayoutHelpers.hasChanges4(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                hidden = Defaults.booleanDefault(hiddenDefault, hidden);
                ProvidableCompositionLocal controllerKey = ChatLocals.CHAT_CONTROLLER;
                Composer impl = (Composer) composer;
                ChatController controller = (ChatController) ComposeLocals.readLocal(impl, controllerKey);
                // Without a chat controller nothing is drawn. The restart group is still closed,
                // and when a scope comes back the restart is registered through the shared tail
                // below with kind 12.
                if (controller == null) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 12;
                        break restart;
                    }
                    return;
                }
                HatchChatViewModel viewModel = ComposeResolvers.resolveViewModel(impl, ViewModelLocals.CHAT_VIEW_MODEL);
                // Reading these three observed values subscribes this composition, so a new task
                // list, conversation or chat state triggers a recomposition.
                ObservedState taskState = FlowStates.collect(composer, ((ChatControllerImpl) controller).browserTaskState);
                ObservedState conversationState = FlowStates.collect(composer, viewModel.conversation.uiState);
                MutableState chatState = UpdatedStates.rememberUpdated(composer,
                        ObservedState.collectFlow(composer, viewModel.chatStateFlow));
                // The remembered slots below are positional: each rememberedValue call reads the
                // next slot in order. Adding, removing or reordering these calls would hand one
                // cache another's value.
                boolean tasksChanged = composer.changed(((BrowserTaskState) taskState.getValue()).presentations);
                Object remembered = impl.rememberedValue();
                // The pending map is rebuilt only when the presentations list changed, or on first
                // composition when the slot still holds ComposerEmpty.EMPTY.
                if (tasksChanged || remembered == ComposerEmpty.EMPTY) {
                    List presentations = ((BrowserTaskState) taskState.getValue()).presentations;
                    ArrayList pending = CollectionFactory.newArrayList();
                    for (Object item : presentations) {
                        BrowserTaskPresentation presentation = (BrowserTaskPresentation) item;
                        // Only tasks that have started and not finished enter the map; any other
                        // task can never be matched to a message below.
                        if (presentation.hasStarted() && !presentation.isFinished()) {
                            pending.add(item);
                        }
                    }
                    // A LinkedHashMap keeps the presentation order. If two presentations share a
                    // taskId, the later one replaces the value, but the key keeps its first
                    // position.
                    LinkedHashMap byId = MapFactories.newLinkedHashMap(Capacities.mapCapacity(pending));
                    remembered = byId;
                    Iterator iterator = pending.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        byId.put(((BrowserTaskPresentation) next).taskId, next);
                    }
                    impl.updateRememberedValue(remembered);
                }
                Map tasksById = (Map) remembered;
                // The pairs depend on both the conversation items and tasksById. Because tasksById
                // is a new map whenever the presentations change, either change rebuilds the
                // pairs.
                boolean itemsChanged = ComposeLocals.changedBothValues(composer,
                        ((ConversationState) conversationState.getValue()).items, tasksById);
                Object rememberedPairs = impl.rememberedValue();
                if (itemsChanged || rememberedPairs == ComposerEmpty.EMPTY) {
                    List items = ((ConversationState) conversationState.getValue()).items;
                    ArrayList pairs = CollectionFactory.newArrayList();
                    rememberedPairs = pairs;
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        // For each conversation item, every browser-task entry whose task id is in
                        // tasksById yields one pair. Entries of other data types, null
                        // presentations, null ids and unknown ids are skipped. Example: message m2
                        // holding tasks t1 (pending) and t9 (not pending) adds only (m2, t1).
                        ConversationItem item = LayoutHelpers.nextConversationItem(iterator);
                        List entries = ConversationItem.presentationItems(item);
                        ArrayList itemPairs = CollectionFactory.newArrayList();
                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            HatchPresentationData data = LayoutHelpers.nextPresentation(entryIterator).data;
                            if (data instanceof BrowserTaskPresentationData) {
                                BrowserTaskPresentationData taskData = (BrowserTaskPresentationData) data;
                                if (taskData != null) {
                                    BrowserTaskPresentation presentation = taskData.presentation;
                                    if (presentation != null) {
                                        String taskId = presentation.taskId;
                                        if (taskId != null && tasksById.containsKey(taskId)) {
                                            ProviderFactory.addPair(item.id, taskId, itemPairs);
                                        }
                                    }
                                }
                            }
                        }
                        // The item's pairs are appended to the overall list, so conversation order
                        // is kept and one message may contribute several pairs.
                        CollectionUtils.addAll(itemPairs, pairs);
                    }
                    impl.updateRememberedValue(rememberedPairs);
                }
                // (message id, task id) pairs in conversation order
                List messageTasks = (List) rememberedPairs;
                Object rememberedSelection = impl.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                // selectedMessage is created holding null on first composition and keeps its value
                // across recompositions; the reverse search below matches pairs against it.
                MutableState selectedMessage = (MutableState) (rememberedSelection == empty
                        ? StateFactories.rememberMutable(impl, null) : rememberedSelection);
                // The bits dirty & 0xe equal 4 when listState was found changed. The derived
                // visible-key state is then recreated for the new list state instead of reused.
                boolean listStateChanged = CollectionFactory.sameInt(dirty & 0xe, 4);
                Object rememberedVisible = impl.rememberedValue();
                ObservedState visibleKeys = (ObservedState) (listStateChanged || rememberedVisible == empty
                        ? ComposeLocals.rememberDerived(impl, DerivedStateLambda.create(listState, 66)) : rememberedVisible);
                // Walks the pairs from the end, so the latest pair the loop condition accepts
                // against selectedMessage wins; when none is accepted, match ends as null.
                ListIterator reverse = ListHelpers.reverseIterator(messageTasks);
                Object match;
                do {
                    if (!reverse.hasPrevious()) {
                        match = null;
                        break;
                    }
                    match = reverse.previous();
                } while (!MutableStates.A0b(selectedMessage, ((KeyedPair) match).first));
                KeyedPair selected = (KeyedPair) match;
                BrowserTaskPresentation presentation;
                found: {
                    if (selected == null) {
                        // fall back to the latest task message that is scrolled out of view
                        ListIterator fallback = ListHelpers.reverseIterator(messageTasks);
                        Object candidate;
                        Set shownKeys;
                        String messageId;
                        do {
                            if (!fallback.hasPrevious()) {
                                candidate = null;
                                break;
                            }
                            // A pair is skipped while "message:" plus its message id is in the
                            // visible key set. Example: with pairs (m1,t1),(m2,t2) and message:m2
                            // visible, (m1,t1) is selected; with both visible nothing is selected
                            // and presentation stays null.
                            candidate = fallback.previous();
                            KeyedPair pair = (KeyedPair) candidate;
                            shownKeys = (Set) visibleKeys.getValue();
                            messageId = (String) pair.first;
                            NullChecks.checkNotNull(messageId, paramsFlag);
                        } while (shownKeys.contains(StringConcat.concat("message:", messageId)));
                        selected = (KeyedPair) candidate;
                        if (selected == null) {
                            presentation = null;
                            break found;
                        }
                    }
                    // The task presentation is looked up in tasksById by the pair's task id; a
                    // null id leaves presentation null.
                    Object taskKey = selected.second;
                    if (taskKey != null) {
                        presentation = (BrowserTaskPresentation) tasksById.get(taskKey);
                    } else {
                        presentation = null;
                    }
                }
                // The card needs a presentation and hidden false. A task that is not in progress
                // shows only when the gating config's showCompletedBrowserTasks flag is set.
                // Example: a selected task that is not in progress, with the flag off, keeps the
                // card hidden.
                boolean showFinishedTasks = ((HatchGatingConfig) ComposeLocals.readLocal(impl, GatingLocals.GATING_CONFIG)).showCompletedBrowserTasks;
                boolean visible = presentation != null && !hidden && (presentation.isInProgress() || showFinishedTasks);
                // openedTask starts null; whenever it holds a task, the dialog branch below is
                // composed.
                MutableState openedTask = (MutableState) ComposeRemember.rememberNullableState(impl, empty);
                CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) ComposeRemember.rememberScope(composer, impl, empty);
                TaskActions taskActions = ComposeResolvers.resolveTaskActions(impl);
                // The card content receives the shared states (openedTask, selectedMessage,
                // chatState, taskState), the chosen presentation and pair, onOpenTask and the
                // coroutine scope. visible drives the enter and exit animations.
                Visibility.animatedVisibility(Transitions.enter(AnimationSpecs.defaultSpec(null)),
                        Transitions.exit(AnimationSpecs.defaultSpec(null)), composer, currentModifier, null,
                        ComposableHelpers.composableLambda(composer, new ActiveTaskCardContent(listState, openedTask,
                                selectedMessage, chatState, taskState, presentation, selected, onOpenTask, coroutineScope), 35516951),
                        dirty >> 3 & 0x70 | 0x30d80, 16, visible);
                BrowserTaskPresentation opened = (BrowserTaskPresentation) openedTask.getValue();
                // The two branches use different replace-group keys. The dialog's remembered
                // callbacks therefore live in their own group and are dropped when openedTask
                // returns to null.
                if (opened == null) {
                    composer.startReplaceGroup(-554558417);
                } else {
                    composer.startReplaceGroup(-554558416);
                    // Each dialog callback is cached. It is rebuilt only when the task actions or
                    // the opened task change, and for the primary callback also when the
                    // controller changes.
                    boolean primaryChanged = ComposeRemember.changedThree(composer, taskActions, opened, controller);
                    Object primaryAction = impl.rememberedValue();
                    if (primaryChanged || primaryAction == empty) {
                        primaryAction = TaskCallbacks.create(taskActions, openedTask, controller, opened, 26);
                        impl.updateRememberedValue(primaryAction);
                    }
                    Function0 onPrimary = (Function0) primaryAction;
                    boolean secondaryChanged = BrowserHelpers.changedPair(composer, taskActions, opened);
                    Object secondaryAction = impl.rememberedValue();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new TaskStateCallback(openedTask, taskActions, opened, 69);
                        impl.updateRememberedValue(secondaryAction);
                    }
                    Function0 onSecondary = (Function0) secondaryAction;
                    boolean tertiaryChanged = BrowserHelpers.changedPair(composer, taskActions, opened);
                    Object tertiaryAction = impl.rememberedValue();
                    if (tertiaryChanged || tertiaryAction == empty) {
                        tertiaryAction = new TaskStateCallback(openedTask, taskActions, opened, 70);
                        impl.updateRememberedValue(tertiaryAction);
                    }
                    TaskControls.taskActionDialog(composer, null, onPrimary, onSecondary, (Function0) tertiaryAction, paramsFlag, 4);
                }
                // Closes whichever replace group was started above, so both branches share this
                // one end call.
                UiComposerImpl.endGroup(impl, paramsFlag != 0);
            } else {
                composer.skipToGroupEnd();
            }
            // A non-null scope means this call read state that can change. The restart lambda then
            // re-invokes the function with the same arguments, masks and restartKind.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 11;
        }
        // Both paths that reach here register the same restart; they differ only in restartKind.
        LayoutHelpers.updateScope(scope, new ActiveTaskCardRestart(onOpenTask, currentModifier, listState, changed,
                defaults, restartKind, hidden));
    }

    /**
     * Draws one task as a clickable card row: a selectable thumbnail, then a column with title and
     * status, then a terminal button. Each click and toggle callback is remembered with the
     * logging extras.
     */
    public static final void renderTaskCard(Composer composer, Modifier modifier, BrowserTaskPresentation presentation,
            String screenshotUrl, Function0 onOpenTerminal, Function0 onCardClick, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-1867646813);
        int dirty;
        // Same per-parameter change tracking as in renderActiveTaskCard. Here presentation is slot
        // 0, the two lambdas are slots 2 and 3, and modifier is slot 4 with default bit 0x10.
        if ((changed & 6) == 0) {
            dirty = ComposeLocals.changedBits(BrowserHelpers.changedStableIfMasked(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        String imageUrl = screenshotUrl;
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStringSlot1(composer, screenshotUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedLambdaSlot2(composer, onOpenTerminal);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedLambdaSlot3(composer, onCardClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedSlot4(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, ComposeNodes.hasChangesFiveParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            Composer impl = (Composer) composer;
            HatchColors colors = BrowserHelpers.currentEnvironment(impl, colorsKey);
            HatchTypography typography = BrowserHelpers.currentEvents(impl);
            SelectionTracker tracker = (SelectionTracker) ComposeLocals.readLocal(impl, SelectionLocals.SELECTION_TRACKER);
            CornerShape shape = CornerShapes.of(20.0F);
            // presentation must be non-null; the check fails before anything is drawn.
            NullChecks.checkNotNull(presentation, 0);
            long statusColor;
            // The status ordinal picks the accent color: 0 and 7 take the error color, 3 and 8 a
            // fixed color value, 5 the success color, 6 the info color, and every other ordinal
            // the default color. Group starts and ends in each branch must stay balanced.
            switch (presentation.getStatus().ordinal()) {
                case 0:
                case 7:
                    statusColor = StatusColors.current(composer, -408440731).errorColor;
                    UiComposerImpl.endGroup(impl, false);
                    break;
                case 3:
                case 8:
                    composer.startReplaceGroup(-408437591);
                    UiComposerImpl.endGroup(impl, false);
                    statusColor = LayoutHelpers.colorOf(4293431564L);
                    break;
                case 5:
                    statusColor = StatusColors.current(composer, -408432577).successColor;
                    UiComposerImpl.endGroup(impl, false);
                    break;
                case 6:
                    statusColor = StatusColors.current(composer, -408434947).infoColor;
                    UiComposerImpl.endGroup(impl, false);
                    break;
                default:
                    statusColor = StatusColors.current(composer, -408444322).defaultColor;
                    UiComposerImpl.endGroup(impl, false);
                    break;
            }
            Object logger = ComposeScopes.currentLogger(impl);
            Object session = ComposeResolvers.currentSession(impl);
            // The click, toggle and terminal callbacks all log with these extras, which hold the
            // task id under the TASK_ID key.
            Map logExtras = MapHelpers.mapOf(LoggingKeys.TASK_ID.value, presentation.taskId);
            Modifier fullWidth = Modifiers.fillWidth(currentModifier);
            long surface = colors.surface;
            // The card is full width, shadowed, and clipped to the 20-unit rounded shape, then
            // filled with the overlay color at 92% alpha.
            Modifier clipped = Clipping.clip(Shadows.shadow(fullWidth, shape, 8.0F, surface, surface,
                    ShapeFactory.roundedCorners(8.0F)), shape);
            long overlayColor = ColorMath.withAlpha(0.92F, colors.overlay);
            SurfaceShape rectangle = SurfaceShapes.RECTANGLE;
            Modifier withBackground = Backgrounds.background(clipped, rectangle, overlayColor);
            PressIndication cardIndication = ComposeSupport.defaultIndication(0);
            // The click callback is rebuilt when session, extras or logger change, or when the
            // onCardClick slot reports a change.
            boolean clickChanged = ComposeRemember.changedThreeValues(composer, session, logExtras, logger)
                    | ComposeUtils.isSlot3Changed(dirty);
            Object onClick = impl.rememberedValue();
            if (clickChanged || onClick == ComposerEmpty.EMPTY) {
                onClick = TaskCallbacks.create(session, onCardClick, logger, logExtras, 27);
                impl.updateRememberedValue(onClick);
            }
            Modifier rowModifier = PaddingModifier.padding(Clickables.clickable(withBackground, cardIndication, onClick), 12.0F, 8.0F);
            MeasurePolicy rowPolicy = ComposeScopes.rowPolicy(composer);
            int rowKey = LayoutHelpers.currentKeyHash(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            // Emitting a layout node needs an applier; without one the call throws before any node
            // is created.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw Thrower.createAndThrow();
            }
            // Emits the row node and creates the setters that later nodes reuse. Each node gets
            // its policy, locals, key hash and modifier, in that order.
            LayoutHelpers.createNode(composer, impl, nodeFactory);
            NodeSetter setPolicy = NodeUpdates.setPolicy(composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeSetter setKeyHash = NodeUpdates.setLocalsAndKey(composer, rowLocals, setLocals, rowKey);
            Function1 keyHashUpdater = NodeSetters.KEY_HASH_UPDATER;
            NodeSetter setModifier = NodeUpdates.setModifier(composer, rowMaterialized, keyHashUpdater);
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            // A null screenshotUrl argument falls back to the presentation's screenshot url, or to
            // null when there is none. A null url selects the status icon below.
            if (screenshotUrl == null) {
                BrowserTaskScreenshot screenshot = presentation.screenshot;
                if (screenshot != null) {
                    imageUrl = screenshot.url;
                } else {
                    imageUrl = null;
                }
            }
            boolean inProgress = presentation.isInProgress();
            TaskSelectionEvent selectionEvent = new TaskSelectionEvent(presentation, inProgress, false);
            // The label resource is chosen by isInProgress. The same label goes to the selectable
            // thumbnail, the image and the icon.
            String label = StringResources.getString(composer, presentation.isInProgress() ? 2132024836 : 2132024825);
            Modifier base = Modifier.Companion;
            // The 70 by 44 thumbnail has 10-unit rounded corners and a background of the status
            // color at 10% alpha.
            Modifier thumbnail = Backgrounds.background(Clipping.clipRounded(Modifiers.size(base, 70.0F, 44.0F), 10.0F),
                    rectangle, ColorMath.withAlpha(0.1F, statusColor));
            boolean selected = tracker.isSelected(selectionEvent);
            PressIndication thumbnailIndication = ComposeSupport.defaultIndication(0);
            // The toggle is rebuilt when the logger, the tracker, the selection event, or the
            // session and extras change. The thumbnail shows as selected when the tracker reports
            // this event selected.
            boolean toggleChanged = ComposeRemember.changedFour(composer, logger, tracker, selectionEvent,
                    ComposeResolvers.changedBoth(composer, session, logExtras));
            Object onToggle = impl.rememberedValue();
            if (toggleChanged || onToggle == ComposerEmpty.EMPTY) {
                onToggle = new TaskToggleCallback(12, tracker, logExtras, selectionEvent, session, logger);
                impl.updateRememberedValue(onToggle);
            }
            Modifier thumbnailModifier = Clickables.selectable(thumbnail, thumbnailIndication, onToggle, label, selected);
            MeasurePolicy boxPolicy = LayoutHelpers.boxPolicy(false);
            int boxKey = LayoutHelpers.currentKeyHash(impl);
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierCompositor.materialize(composer, thumbnailModifier);
            LayoutHelpers.createNode(composer, impl, nodeFactory);
            NodeUpdates.set(composer, boxPolicy, setPolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            NodeUpdates.setKeyHash(composer, keyHashUpdater, setKeyHash, boxKey);
            NodeUpdates.set(composer, boxMaterialized, setModifier);
            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
            // With a url, the image fills the thumbnail box and is cropped; otherwise an icon
            // chosen by status ordinal is drawn, tinted with statusColor.
            if (imageUrl != null) {
                composer.startReplaceGroup(720085746);
                RemoteImages.image(composer, boxScope.matchParentSize(base), ContentScales.CROP,
                        ComposeResolvers.imageLoader(impl), imageUrl, label, null, 3072, 16);
                UiComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(720090771);
                int iconRes;
                // Icon ordinals follow the color switch: 3 and 8 share an icon, 5, 6 and 7 each
                // have their own, and the rest share a default. Ordinal 0 therefore gets the
                // default icon with the error color.
                switch (presentation.getStatus().ordinal()) {
                    case 3:
                    case 8:
                        iconRes = 2132542049;
                        break;
                    case 5:
                        iconRes = 2132542045;
                        break;
                    case 6:
                        iconRes = 2132542048;
                        break;
                    case 7:
                        iconRes = 2132542052;
                        break;
                    default:
                        iconRes = 2132542051;
                        break;
                }
                Painter painter = Painters.painterResource(composer, iconRes, 0);
                IconViews.icon(composer, Modifiers.fillMaxSize(base), Tints.tint(statusColor), painter, label);
                UiComposerImpl.endGroup(impl, false);
            }
            // Closes the thumbnail box node. End calls must follow the order in which the nodes
            // were emitted.
            UiComposerImpl.endGroup(impl, true);
            Spacers.spacer(composer, base, 12.0F);
            // weight lets the text column take the row width left over by the thumbnail, spacers
            // and button.
            Modifier columnModifier = rowScope.weight(base, true);
            MeasurePolicy columnPolicy = ComposeLocals.columnPolicy(composer, 0);
            int columnKey = LayoutHelpers.currentKeyHash(impl);
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, columnModifier);
            LayoutHelpers.createNode(composer, impl, nodeFactory);
            NodeUpdates.set(composer, columnPolicy, setPolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            NodeUpdates.setKeyHash(composer, keyHashUpdater, setKeyHash, columnKey);
            NodeUpdates.set(composer, columnMaterialized, setModifier);
            String title = presentation.title;
            // A null title uses a string resource. The two keys keep the branches in separate
            // groups even though both end right after.
            if (title == null) {
                composer.startReplaceGroup(-1785783204);
                title = StringResources.getString(composer, 2132024837);
            } else {
                composer.startReplaceGroup(-1785783638);
            }
            UiComposerImpl.endGroup(impl, false);
            TextStyleSpec bodyStyle = typography.body;
            TextViews.text(composer, ComposeNodes.baseStyle(bodyStyle), title, 42);
            // The status line under the title uses the body style at medium weight, in the
            // secondary text color.
            String statusText = StatusText.describe(composer, presentation);
            TextViews.coloredText(composer, TextStyleSpec.withWeight(bodyStyle, FontWeights.MEDIUM), statusText,
                    colors.secondaryText);
            UiComposerImpl.endGroup(impl, true);
            Spacers.spacer(composer, base, 4.0F);
            String buttonLabel = StringResources.getString(composer, 2132024818);
            boolean extrasChanged = ComposeResolvers.changedBoth(composer, session, logExtras);
            // The terminal callback is rebuilt when onOpenTerminal's slot, the session or the
            // extras change; otherwise the remembered one is reused.
            boolean terminalChanged = UiHelpers.changedAtSlot2(dirty) | extrasChanged;
            Object onTerminal = impl.rememberedValue();
            TaskControls.textButton(composer, null, buttonLabel,
                    (Function0) (terminalChanged || onTerminal == ComposerEmpty.EMPTY
                            ? TaskStateCallback.rememberCallback(impl, session, onOpenTerminal, logExtras, 71) : onTerminal),
                    3072, 20, true, false);
            // Closes the row node that was emitted first.
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When the call read changeable state, a restart is registered that re-invokes it with the
        // same arguments and masks.
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new TaskCardRestart(currentModifier, onOpenTerminal, presentation,
                    onCardClick, screenshotUrl, changed, defaults, 6));
        }
    }
}
